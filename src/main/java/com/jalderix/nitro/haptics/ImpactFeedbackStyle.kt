package com.jalderix.nitro.haptics

import annotations.MarkerAnnotation
import androidx.annotation.Keep

@Keep
@MarkerAnnotation
/**
 * Impact feedback styles.
 */
enum class ImpactFeedbackStyle(@MarkerAnnotation @Keep val value: Int) {
  /**
   * Values 0 to 4 follow declaration order, matching each ordinal.
   */
  LIGHT(0),
  MEDIUM(1),
  HEAVY(2),
  SOFT(3),
  RIGID(4);

  companion object
}
