package com.jalderix.nitro.audio

import annotations.MarkerAnnotation

import androidx.annotation.Keep

/**
 * Because this is a fun interface, a Kotlin lambda converts to it directly.
 */
@MarkerAnnotation
@Keep
fun interface Func_void_CallbackPayload: (CallbackPayload) -> Unit {
  // Call the lambda
  @MarkerAnnotation
  @Keep
  override fun invoke(payload: CallbackPayload): Unit
}
