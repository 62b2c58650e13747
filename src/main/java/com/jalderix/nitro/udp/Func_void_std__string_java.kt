package com.jalderix.nitro.udp

import annotations.MarkerAnnotation
import androidx.annotation.Keep

@Keep
@MarkerAnnotation
@Suppress("ClassName")
class Func_void_std__string_java(private val function: (error: String) -> Unit) : Func_void_std__string {
  @Keep
  @MarkerAnnotation
  override fun invoke(error: String) {
    return function(error)
  }
}
