/*
 * Describes a rectangle by its width, height, top and left as doubles, with field-by-field value
 * equality. A private static factory passes its four arguments straight to the constructor in the
 * same order.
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
data class Frame(
  @DoNotStrip @Keep val width: Double,
  @DoNotStrip @Keep val height: Double,
  @DoNotStrip @Keep val top: Double,
  @DoNotStrip @Keep val left: Double
) {
  /**
   * Each double is boxed, so comparison follows Double.equals: NaN equals NaN, but 0.0 and -0.0
   * differ. For example, a frame at top 0.0 is not equal to an otherwise identical frame at top
   * -0.0.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Frame) return false
    return Objects.deepEquals(width, other.width) &&
      Objects.deepEquals(height, other.height) &&
      Objects.deepEquals(top, other.top) &&
      Objects.deepEquals(left, other.left)
  }

  override fun hashCode(): Int {
    return Arrays.hashCode(arrayOf<Any?>(width, height, top, left))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(width: Double, height: Double, top: Double, left: Double): Frame {
      return Frame(width, height, top, left)
    }
  }
}
