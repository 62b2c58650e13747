/*
 * Holds the recording settings that cross between JavaScript and Kotlin. Native code builds
 * instances through the static fromCpp factory, which passes its five arguments straight to the
 * constructor. audioSource and wavFile may be null, and every number is a Double.
 */
package com.jalderix.nitro.callerel

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript object/struct "AudioRecordOptions".
 */
@DoNotStrip
@Keep
data class AudioRecordOptions(
  @DoNotStrip
  @Keep
  val sampleRate: Double,
  @DoNotStrip
  @Keep
  val channels: Double,
  @DoNotStrip
  @Keep
  val bitsPerSample: Double,
  @DoNotStrip
  @Keep
  val audioSource: Double?,
  @DoNotStrip
  @Keep
  val wavFile: String?
) {
  companion object {
    /**
     * Create a new instance of AudioRecordOptions from a C++ struct.
     */
    @Keep
    @DoNotStrip
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(sampleRate: Double, channels: Double, bitsPerSample: Double, audioSource: Double?, wavFile: String?): AudioRecordOptions {
      // Keep this argument order the same as the constructor's. The first three values are all
      // Doubles, so a swap would still compile.
      return AudioRecordOptions(sampleRate, channels, bitsPerSample, audioSource, wavFile)
    }
  }
}
