/*
 * Holds the outcome of one recognition run: the full text, its TextBlock array, and a width and a
 * height. Equality is based on content, so results from separate runs can be compared.
 */
package com.jalderix.nitro.textRecognition

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@DoNotStrip
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "ClassName")
@Keep
data class TextRecognitionResult
/**
 * Default constructor with all properties
 */
constructor(
    @DoNotStrip
    @Keep
    val text: String,
    @DoNotStrip
    @Keep
    val blocks: Array<TextBlock>,
    @DoNotStrip
    @Keep
    val width: Double,
    @DoNotStrip
    @Keep
    val height: Double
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
        blocks: Array<TextBlock>,
        width: Double,
        height: Double
    ): TextRecognitionResult {
      return TextRecognitionResult(
        text,
        blocks,
        width,
        height
      )
    }
  }

  // Arrays are compared by content, not by reference.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextRecognitionResult) return false
    // The doubles are boxed and compared with Double.equals, so NaN matches NaN while 0.0 and -0.0
    // do not; blocks are compared element by element through TextBlock.equals.
    return Objects.deepEquals(text, other.text) && Objects.deepEquals(blocks, other.blocks) &&
        Objects.deepEquals(width, other.width) && Objects.deepEquals(height, other.height)
  }

  override fun hashCode(): Int {
    // Hashes the boxed doubles and the nested block contents, which stays consistent with the
    // equality above.
    return Arrays.deepHashCode(arrayOf<Any?>(text, blocks, width, height))
  }

}
