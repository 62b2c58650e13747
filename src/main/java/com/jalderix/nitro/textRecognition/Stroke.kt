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
data class Stroke(
  @MarkerAnnotation @Keep val points: Array<Point>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Stroke) return false
    // Points compare one by one through Point.equals, in order. An empty stroke equals only
    // another empty one.
    return Objects.deepEquals(points, other.points)
  }

  override fun hashCode(): Int {
    return ArrayHashes.hashOf(arrayOf<Any?>(points))
  }

  companion object {
    @JvmStatic
    @MarkerAnnotation
    @Keep
    private fun fromCpp(points: Array<Point>): Stroke {
      return Stroke(points)
    }
  }
}
