package com.jalderix.nitro.callerel

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Represents the JavaScript object/struct "AudioRecordOptions".
 */
@MarkerAnnotation
@Keep
data class AudioRecordOptions(
  @MarkerAnnotation
  @Keep
  val sampleRate: Double,
  @MarkerAnnotation
  @Keep
  val channels: Double,
  @MarkerAnnotation
  @Keep
  val bitsPerSample: Double,
  @MarkerAnnotation
  @Keep
  val audioSource: Double?,
  @MarkerAnnotation
  @Keep
  val wavFile: String?
) {
  companion object {
    /**
     * Create a new instance of AudioRecordOptions from a C++ struct.
     */
    @Keep
    @MarkerAnnotation
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(sampleRate: Double, channels: Double, bitsPerSample: Double, audioSource: Double?, wavFile: String?): AudioRecordOptions {
      return AudioRecordOptions(sampleRate, channels, bitsPerSample, audioSource, wavFile)
    }
  }
}
