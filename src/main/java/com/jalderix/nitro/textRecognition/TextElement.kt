/*
 * Holds one recognized text item with its frame and corner points as an immutable value built
 * through a static factory. It overrides the data-class equality so that the cornerPoints array
 * takes part by content.
 */
package com.jalderix.nitro.textRecognition

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@DoNotStrip
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "ClassName")
@Keep
data class TextElement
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
    val cornerPoints: Array<Point>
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
        cornerPoints: Array<Point>
    ): TextElement {
      return TextElement(
        text,
        frame,
        cornerPoints
      )
    }
  }

  // Arrays are compared by content, not by reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextElement) return false
    // Point order matters: the same corners listed in a different order make two elements unequal,
    // and each Point is compared with its own equals.
    return Objects.deepEquals(text, other.text) && Objects.deepEquals(frame, other.frame) &&
        Objects.deepEquals(cornerPoints, other.cornerPoints)
  }

  override fun hashCode(): Int {
    // Hashes the nested array contents so that elements equal by the check above get equal hash
    // codes.
    return Arrays.deepHashCode(arrayOf<Any?>(text, frame, cornerPoints))
  }
}
