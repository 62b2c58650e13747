package com.jalderix.nitro.udp

import annotations.MarkerAnnotation
import androidx.annotation.Keep

@Keep
@MarkerAnnotation
@Suppress("ClassName")
class Func_void_std__shared_ptr_ArrayBuffer__std__string_double_java(private val function: (data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double) -> Unit) : Func_void_std__shared_ptr_ArrayBuffer__std__string_double {
  @Keep
  @MarkerAnnotation
  override fun invoke(data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double) {
    return function(data, address, port)
  }
}
