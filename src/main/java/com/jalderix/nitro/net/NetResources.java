/*
 * Empty final class that cannot be instantiated because its constructor is private.
 */
package com.jalderix.nitro.net;

public final class NetResources {
  private NetResources() {}
}
