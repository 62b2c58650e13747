/*
 * Adapts a Kotlin (RegistrationError) -> Unit lambda to Func_void_RegistrationError; invoke hands
 * the error to it unchanged.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Wraps a Kotlin function (`void(RegistrationError)`) as a Func_void_RegistrationError.
 */
@DoNotStrip
@Keep
@Suppress("RedundantSuspendModifier", "KotlinJniMissingFunction", "unused")
class Func_void_RegistrationError_java(private val function: (RegistrationError) -> Unit) : Func_void_RegistrationError {
  @DoNotStrip
  @Keep
  override fun invoke(error: RegistrationError) {
    // Exceptions thrown by the lambda propagate to the caller.
    return this.function(error)
  }
}
