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
data class TextBlock(
  @MarkerAnnotation @Keep val text: String,
  @MarkerAnnotation @Keep val frame: Frame,
  @MarkerAnnotation @Keep val cornerPoints: Array<Point>,
  @MarkerAnnotation @Keep val recognizedLanguages: Array<RecognizedLanguage>,
  @MarkerAnnotation @Keep val lines: Array<TextLine>
) {
  /**
   * frame and array elements compare through their own equals. Arrays must match in length and
   * order, so the same corner points in a different order are unequal.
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

  /**
   * Hashes exactly the five fields equals compares. A new field must be added to both.
   */
  override fun hashCode(): Int {
    return ArrayHashes.hashOf(arrayOf<Any?>(text, frame, cornerPoints, recognizedLanguages, lines))
  }

  companion object {
    @JvmStatic
    @MarkerAnnotation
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
