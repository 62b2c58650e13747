package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@MarkerAnnotation
@Keep
fun interface Func_void_RegistrationError : Function1<RegistrationError, Unit> {
  /**
   * Reports a registration failure; it returns nothing, so it cannot change the outcome.
   */
  @MarkerAnnotation
  @Keep
  override fun invoke(error: RegistrationError)
}
