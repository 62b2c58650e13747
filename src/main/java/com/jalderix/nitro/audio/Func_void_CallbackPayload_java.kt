package com.jalderix.nitro.audio

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A class implementation that can be wrapped around a Kotlin lambda.
 */
@DoNotStrip
@Keep
class Func_void_CallbackPayload_java(private val function: (CallbackPayload) -> Unit): Func_void_CallbackPayload {
  /**
   * Forwards the payload unchanged to the wrapped lambda, and any exception it throws reaches the
   * caller.
   */
  @DoNotStrip
  @Keep
  override fun invoke(payload: CallbackPayload) {
    return this.function(payload)
  }
}
