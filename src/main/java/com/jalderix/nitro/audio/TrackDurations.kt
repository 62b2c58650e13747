package com.jalderix.nitro.audio

import W5.a_2

import androidx.annotation.Keep

import java.util.Objects

@Keep
@a_2
data class TrackDurations
/**
 * Represents the TrackDurations struct which is originally defined in C++.
 */
constructor(
    @a_2
    @Keep
    val audio: Double,
    @a_2
    @Keep
    val video: Double,
    @a_2
    @Keep
    val total: Double
) {
  // deepEquals on boxed Doubles uses Double.equals. So NaN equals NaN, while 0.0 and -0.0 are
  // unequal.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackDurations) return false
    return Objects.deepEquals(audio, other.audio) &&
      Objects.deepEquals(video, other.video) &&
      Objects.deepEquals(total, other.total)
  }

  override fun hashCode(): Int {
    // This hashes the same three boxed values, so it stays consistent with equals.
    return arrayOf<Any?>(audio, video, total).contentDeepHashCode()
  }

  companion object {
    @a_2
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(audio: Double, video: Double, total: Double): TrackDurations {
      @Suppress("UNCHECKED_CAST")
      return TrackDurations(audio, video, total)
    }
  }
}
