package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@DoNotStrip
@Keep
fun interface Func_void_RegistrationError : Function1<RegistrationError, Unit> {
  /**
   * Reports a registration failure; it returns nothing, so it cannot change the outcome.
   */
  @DoNotStrip
  @Keep
  override fun invoke(error: RegistrationError)
}
