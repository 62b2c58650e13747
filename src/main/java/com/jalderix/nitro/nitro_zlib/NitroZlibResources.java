/*
 * Empty final class; its private constructor prevents any instance from being created.
 */
package com.jalderix.nitro.nitro_zlib;

public final class NitroZlibResources {
  private NitroZlibResources() {}
}
