/*
 * Holds one continuous stroke as an ordered array of points, with value equality. A private static
 * factory passes the array straight to the constructor.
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
data class Stroke(
  @DoNotStrip @Keep val points: Array<Point>
) {
  /**
   * Points are compared pairwise with Point.equals, so order matters: the same points in reverse
   * order make a different stroke.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Stroke) return false
    return Objects.deepEquals(points, other.points)
  }

  override fun hashCode(): Int {
    return Arrays.hashCode(arrayOf<Any?>(points))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(points: Array<Point>): Stroke {
      return Stroke(points)
    }
  }
}
