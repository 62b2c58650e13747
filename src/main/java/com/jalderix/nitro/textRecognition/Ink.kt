/*
 * Wraps a drawing as an array of strokes, with value equality. A private static factory passes the
 * array straight to the constructor.
 */
package com.jalderix.nitro.textRecognition

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@Keep
@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "CanBeVal", "MemberVisibilityCanBePrivate", "PropertyName",
  "RemoveRedundantQualifierName", "LocalVariableName",
  "RedundantUnitReturnType"
)
data class Ink(
  @DoNotStrip @Keep val strokes: Array<Stroke>
) {
  /**
   * deepEquals walks both arrays in order using Stroke.equals, so two inks match only when every
   * stroke matches position by position. Two inks with empty stroke arrays are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ink) return false
    return Objects.deepEquals(strokes, other.strokes)
  }

  override fun hashCode(): Int {
    return Arrays.hashCode(arrayOf<Any?>(strokes))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(strokes: Array<Stroke>): Ink {
      return Ink(strokes)
    }
  }
}
