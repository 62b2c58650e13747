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
data class Frame(
  @MarkerAnnotation @Keep val width: Double,
  @MarkerAnnotation @Keep val height: Double,
  @MarkerAnnotation @Keep val top: Double,
  @MarkerAnnotation @Keep val left: Double
) {
  /**
   * Uses boxed Double.equals, so NaN equals NaN and 0.0 differs from -0.0, unlike ==.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Frame) return false
    return Objects.deepEquals(width, other.width) &&
      Objects.deepEquals(height, other.height) &&
      Objects.deepEquals(top, other.top) &&
      Objects.deepEquals(left, other.left)
  }

  /**
   * Hashes the same four fields equals compares. A new field must go into both.
   */
  override fun hashCode(): Int {
    return ArrayHashes.hashOf(arrayOf<Any?>(width, height, top, left))
  }

  companion object {
    @JvmStatic
    @MarkerAnnotation
    @Keep
    private fun fromCpp(width: Double, height: Double, top: Double, left: Double): Frame {
      return Frame(width, height, top, left)
    }
  }
}
