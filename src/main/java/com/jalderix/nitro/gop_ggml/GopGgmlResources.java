/*
 * Final class with no members beyond a private constructor, so it cannot be instantiated.
 */
package com.jalderix.nitro.gop_ggml;

public final class GopGgmlResources {
  private GopGgmlResources() {}
}
