package com.jalderix.nitro.udp

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Error callback taking a message string. Extending Function1 lets a lambda stand in for it.
 */
@Keep
@MarkerAnnotation
fun interface Func_void_std__string : Function1<String, Unit> {
  @Keep
  @MarkerAnnotation
  override fun invoke(error: String): Unit
}
