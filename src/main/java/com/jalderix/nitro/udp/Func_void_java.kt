package com.jalderix.nitro.udp

import annotations.MarkerAnnotation
import androidx.annotation.Keep

@Keep
@MarkerAnnotation
@Suppress("ClassName")
class Func_void_java(private val function: () -> Unit) : Func_void {
  @Keep
  @MarkerAnnotation
  override fun invoke() {
    return function()
  }
}
