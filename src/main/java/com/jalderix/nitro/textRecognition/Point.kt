/*
 * Holds one point as x and y doubles plus an optional t, with value equality. A private static
 * factory takes its arguments in the constructor's order.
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
data class Point(
  @DoNotStrip @Keep val x: Double,
  @DoNotStrip @Keep val y: Double,
  @DoNotStrip @Keep val t: Double?
) {
  /**
   * t uses null-aware equality, so Point(1.0, 2.0, null) differs from Point(1.0, 2.0, 0.0). Two
   * points with null t and equal coordinates match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Point) return false
    return Objects.deepEquals(x, other.x) &&
      Objects.deepEquals(y, other.y) &&
      Objects.deepEquals(t, other.t)
  }

  override fun hashCode(): Int {
    return Arrays.hashCode(arrayOf<Any?>(x, y, t))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(x: Double, y: Double, t: Double?): Point {
      return Point(x, y, t)
    }
  }
}
