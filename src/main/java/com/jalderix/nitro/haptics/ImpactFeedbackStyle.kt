/*
 * Lists five impact feedback styles, whose integer values run from 0 to 4 in declaration order.
 */
package com.jalderix.nitro.haptics

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
/**
 * Impact feedback styles.
 */
enum class ImpactFeedbackStyle(@DoNotStrip @Keep val value: Int) {
  LIGHT(0),
  MEDIUM(1),
  HEAVY(2),
  SOFT(3),
  RIGID(4);

  companion object
}
