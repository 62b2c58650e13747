/*
 * Final class with no fields or methods and a private constructor that prevents instances.
 */
package com.jalderix.nitro.nitro_dns;

public final class BriraVexResources {
  private BriraVexResources() {}
}
