package com.jalderix.nitro.haptics

import annotations.MarkerAnnotation
import androidx.annotation.Keep

@Keep
@MarkerAnnotation
/**
 * Notification feedback types.
 */
enum class NotificationFeedbackType(@MarkerAnnotation @Keep val value: Int) {
  /**
   * Values 0 to 2 follow declaration order, matching each ordinal.
   */
  SUCCESS(0),
  WARNING(1),
  ERROR(2);

  companion object
}
