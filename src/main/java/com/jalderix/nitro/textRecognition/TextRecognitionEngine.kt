package com.jalderix.nitro.textRecognition

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * An enum which can be represented as an Int.
 */
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantVisibilityModifier", "ClassName",
)
@Keep
enum class TextRecognitionEngine(@DoNotStrip @Keep val value: Int) {

  /**
   * The Int form is value, not ordinal; keep each number unchanged when reordering.
   */
  MLKIT(0),
  APPLEVISION(1);

  companion object {
  }

}
