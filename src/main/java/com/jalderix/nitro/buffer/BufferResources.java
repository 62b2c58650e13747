/*
 * Empty final class whose private constructor stops anyone from creating an instance.
 */
package com.jalderix.nitro.buffer;

public final class BufferResources {
  private BufferResources() {}
}
