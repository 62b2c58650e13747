/*
 * Empty final class; its private constructor prevents any instance from being created.
 */
package com.jalderix.nitro.audio;

public final class AudioResources {
  private AudioResources() {}
}
