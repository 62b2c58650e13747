/*
 * Describes one recognized block of text: its string, bounding frame, corner points, detected
 * languages and lines. Equality compares all five fields, with arrays compared element by element.
 * A private static factory forwards its five arguments to the constructor in the same order.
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
data class TextBlock(
  @DoNotStrip @Keep val text: String,
  @DoNotStrip @Keep val frame: Frame,
  @DoNotStrip @Keep val cornerPoints: Array<Point>,
  @DoNotStrip @Keep val recognizedLanguages: Array<RecognizedLanguage>,
  @DoNotStrip @Keep val lines: Array<TextLine>
) {
  /**
   * Arrays are compared through each element's own equals, so cornerPoints follow Point.equals and
   * frame follows Frame.equals. Two blocks with the same text but corner points listed in a
   * different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextBlock) return false
    return Objects.deepEquals(text, other.text) &&
      Objects.deepEquals(frame, other.frame) &&
      Objects.deepEquals(cornerPoints, other.cornerPoints) &&
      Objects.deepEquals(recognizedLanguages, other.recognizedLanguages) &&
      Objects.deepEquals(lines, other.lines)
  }

  override fun hashCode(): Int {
    return Arrays.hashCode(arrayOf<Any?>(text, frame, cornerPoints, recognizedLanguages, lines))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      text: String,
      frame: Frame,
      cornerPoints: Array<Point>,
      recognizedLanguages: Array<RecognizedLanguage>,
      lines: Array<TextLine>
    ): TextBlock {
      return TextBlock(text, frame, cornerPoints, recognizedLanguages, lines)
    }
  }
}
