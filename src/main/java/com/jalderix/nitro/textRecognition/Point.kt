package com.jalderix.nitro.textRecognition

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import hashing.ArrayHashes
import java.util.Objects

@Keep
@MarkerAnnotation
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "CanBeVal", "MemberVisibilityCanBePrivate", "PropertyName",
  "RemoveRedundantQualifierName", "LocalVariableName",
  "RedundantUnitReturnType"
)
data class Point(
  @MarkerAnnotation @Keep val x: Double,
  @MarkerAnnotation @Keep val y: Double,
  @MarkerAnnotation @Keep val t: Double?
) {
  /**
   * t is optional: null matches only null. x and y use Double.equals, so NaN equals NaN and 0.0
   * differs from -0.0.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Point) return false
    return Objects.deepEquals(x, other.x) &&
      Objects.deepEquals(y, other.y) &&
      Objects.deepEquals(t, other.t)
  }

  /**
   * Hashes the same three fields equals compares.
   */
  override fun hashCode(): Int {
    return ArrayHashes.hashOf(arrayOf<Any?>(x, y, t))
  }

  companion object {
    @JvmStatic
    @MarkerAnnotation
    @Keep
    private fun fromCpp(x: Double, y: Double, t: Double?): Point {
      return Point(x, y, t)
    }
  }
}
