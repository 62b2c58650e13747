/*
 * Holds three Double durations named audio, video and total. Equality and hashing are written out
 * by hand, and a private static fromCpp factory is kept through shrinking although no Kotlin code
 * here calls it.
 */
package com.jalderix.nitro.audio

import androidx.annotation.Keep

import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class TrackDurations
/**
 * Represents the TrackDurations struct which is originally defined in C++.
 */
constructor(
    @DoNotStrip
    @Keep
    val audio: Double,
    @DoNotStrip
    @Keep
    val video: Double,
    @DoNotStrip
    @Keep
    val total: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackDurations) return false
    // Objects.deepEquals on boxed Doubles uses Double.equals. So NaN equals NaN, and 0.0 differs
    // from -0.0, unlike the == operator on primitives.
    return Objects.deepEquals(audio, other.audio) &&
      Objects.deepEquals(video, other.video) &&
      Objects.deepEquals(total, other.total)
  }

  override fun hashCode(): Int {
    // This matches that equality, because contentDeepHashCode combines each boxed Double's own
    // hashCode.
    return arrayOf<Any?>(audio, video, total).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(audio: Double, video: Double, total: Double): TrackDurations {
      @Suppress("UNCHECKED_CAST")
      return TrackDurations(audio, video, total)
    }
  }
}
