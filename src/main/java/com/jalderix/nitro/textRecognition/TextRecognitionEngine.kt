package com.jalderix.nitro.textRecognition

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * An enum which can be represented as an Int.
 */
@MarkerAnnotation
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantVisibilityModifier", "ClassName",
)
@Keep
enum class TextRecognitionEngine(@MarkerAnnotation @Keep val value: Int) {

  /**
   * The Int form is value, not ordinal; keep each number unchanged when reordering.
   */
  MLKIT(0),
  APPLEVISION(1);

  companion object {
  }

}
