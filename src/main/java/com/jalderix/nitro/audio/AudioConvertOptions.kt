/*
 * Holds optional audio conversion settings (sample rate, channel count and bitrate, all nullable
 * doubles), built from native code through the static fromCpp factory. The keep annotations stop
 * the shrinker from removing or renaming members that native code looks up by name.
 */
package com.jalderix.nitro.audio

import androidx.annotation.Keep

import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

// Struct AudioConvertOptions, created from C++ through fromCpp
@DoNotStrip
@Keep
data class AudioConvertOptions(
  @DoNotStrip
  @Keep
  val sampleRate: Double?,
  @DoNotStrip
  @Keep
  val channels: Double?,
  @DoNotStrip
  @Keep
  val bitrate: Double?
) {
  /**
   * Compares field by field with Objects.deepEquals, so two instances whose fields are all null
   * are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioConvertOptions) return false
    return Objects.deepEquals(this.sampleRate, other.sampleRate) &&
      Objects.deepEquals(this.channels, other.channels) &&
      Objects.deepEquals(this.bitrate, other.bitrate)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(sampleRate, channels, bitrate).contentDeepHashCode()
  }

  companion object {
    /**
    * Constructor called from C++
    */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(sampleRate: Double?, channels: Double?, bitrate: Double?): AudioConvertOptions {
      return AudioConvertOptions(sampleRate, channels, bitrate)
    }
  }
}
