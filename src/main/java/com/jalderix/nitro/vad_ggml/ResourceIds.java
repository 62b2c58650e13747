/*
 * No members, and the private constructor blocks creating instances.
 */
package com.jalderix.nitro.vad_ggml;

public final class ResourceIds {
  private ResourceIds() { }
}
