/*
 * Describes one recognized line: its text, frame, corner points, detected languages and the
 * TextElement items it contains, with each array compared and hashed by content. Equality
 * therefore recurses into the elements, whose own equals compares their corner points in turn.
 */
package com.jalderix.nitro.textRecognition

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@DoNotStrip
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "ClassName")
@Keep
data class TextLine
/**
 * Default constructor with all properties
 */
constructor(
    @DoNotStrip
    @Keep
    val text: String,
    @DoNotStrip
    @Keep
    val frame: Frame,
    @DoNotStrip
    @Keep
    val cornerPoints: Array<Point>,
    @DoNotStrip
    @Keep
    val recognizedLanguages: Array<RecognizedLanguage>,
    @DoNotStrip
    @Keep
    val elements: Array<TextElement>
) {

  companion object {
    /**
     * Factory called from native code.
     */
    @JvmStatic
    @Keep
    @DoNotStrip
    @Suppress("unused")
    private fun fromCpp(
        text: String,
        frame: Frame,
        cornerPoints: Array<Point>,
        recognizedLanguages: Array<RecognizedLanguage>,
        elements: Array<TextElement>
    ): TextLine {
      return TextLine(
        text,
        frame,
        cornerPoints,
        recognizedLanguages,
        elements
      )
    }
  }

  // Arrays are compared by content, not by reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextLine) return false
    // Checks short-circuit in field order, so a text mismatch skips the array scans; arrays of
    // different length or order are unequal.
    return Objects.deepEquals(text, other.text) && Objects.deepEquals(frame, other.frame) &&
        Objects.deepEquals(cornerPoints, other.cornerPoints) &&
        Objects.deepEquals(recognizedLanguages, other.recognizedLanguages) &&
        Objects.deepEquals(elements, other.elements)
  }

  override fun hashCode(): Int {
    // deepHashCode walks each nested array and calls hashCode on every element, which keeps
    // hashing in step with the recursive equality.
    return Arrays.deepHashCode(arrayOf<Any?>(text, frame, cornerPoints, recognizedLanguages, elements))
  }
}
