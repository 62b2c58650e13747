package com.jalderix.nitro.udp

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Zero-argument callback. Being a fun interface over () -> Unit, it can be passed wherever a plain
 * lambda is expected.
 */
@Keep
@MarkerAnnotation
fun interface Func_void : () -> Unit {
  @Keep
  @MarkerAnnotation
  override fun invoke(): Unit
}
