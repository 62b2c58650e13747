/*
 * Declares nothing, and the private constructor keeps it from being instantiated.
 */
package com.jalderix.nitro.pdf;

public final class ResourceIds {
  private ResourceIds() { }
}
