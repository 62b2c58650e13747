/*
 * Lists three notification feedback types, with integer values 0, 1 and 2 in declaration order.
 */
package com.jalderix.nitro.haptics

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
/**
 * Notification feedback types.
 */
enum class NotificationFeedbackType(@DoNotStrip @Keep val value: Int) {
  SUCCESS(0),
  WARNING(1),
  ERROR(2);

  companion object
}
