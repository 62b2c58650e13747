/*
 * Declares a callable that takes a CallbackPayload and returns nothing, usable as a Kotlin lambda.
 */
package com.jalderix.nitro.audio

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
fun interface Func_void_CallbackPayload: (CallbackPayload) -> Unit {
  // Call the lambda
  @DoNotStrip
  @Keep
  override fun invoke(payload: CallbackPayload): Unit
}
