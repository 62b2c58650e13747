/*
 * Final class with nothing in it but a private constructor, so no instance exists.
 */
package com.jalderix.nitro.nitrodeviceinfo;

public final class NitroDeviceInfoResources {
  private NitroDeviceInfoResources() {}
}
