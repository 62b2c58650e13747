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
data class Ink(
  @MarkerAnnotation @Keep val strokes: Array<Stroke>
) {
  /**
   * Strokes compare one by one through Stroke.equals, in order. An empty array equals only another
   * empty array.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ink) return false
    return Objects.deepEquals(strokes, other.strokes)
  }

  override fun hashCode(): Int {
    return ArrayHashes.hashOf(arrayOf<Any?>(strokes))
  }

  companion object {
    @JvmStatic
    @MarkerAnnotation
    @Keep
    private fun fromCpp(strokes: Array<Stroke>): Ink {
      return Ink(strokes)
    }
  }
}
