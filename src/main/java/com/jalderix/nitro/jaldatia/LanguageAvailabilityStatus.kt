/*
 * Three availability states for a language pair, each carrying a fixed integer code that is kept
 * from stripping.
 */
package com.jalderix.nitro.jaldatia

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet")
@DoNotStrip
@Keep
enum class LanguageAvailabilityStatus(@DoNotStrip @Keep val value: Int) {
  INSTALLED(0),
  SUPPORTED(1),
  UNSUPPORTED(2);

  companion object
}
