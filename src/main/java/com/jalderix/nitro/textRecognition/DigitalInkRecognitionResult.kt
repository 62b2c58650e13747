/*
 * Holds one handwriting-recognition answer: the chosen text, the other candidate strings and an
 * optional score. Equality compares the text, each candidate in order, and the score. A private
 * static factory builds instances.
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
data class DigitalInkRecognitionResult(
  @DoNotStrip @Keep val text: String,
  @DoNotStrip @Keep val candidates: Array<String>,
  @DoNotStrip @Keep val score: Double?
) {
  /**
   * Kotlin arrays compare by identity, so Objects.deepEquals is used to compare candidates element
   * by element. A null score equals only another null score.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DigitalInkRecognitionResult) return false
    return Objects.deepEquals(text, other.text) &&
      Objects.deepEquals(candidates, other.candidates) &&
      Objects.deepEquals(score, other.score)
  }

  override fun hashCode(): Int {
    return Arrays.hashCode(arrayOf<Any?>(text, candidates, score))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(text: String, candidates: Array<String>, score: Double?): DigitalInkRecognitionResult {
      return DigitalInkRecognitionResult(text, candidates, score)
    }
  }
}
