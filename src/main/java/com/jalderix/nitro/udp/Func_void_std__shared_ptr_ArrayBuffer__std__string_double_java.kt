/*
 * Wraps a Kotlin lambda with data, address and port parameters so it satisfies the callback
 * interface; invoke hands all three arguments to the lambda.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
@Suppress("ClassName")
class Func_void_std__shared_ptr_ArrayBuffer__std__string_double_java(private val function: (data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double) -> Unit) : Func_void_std__shared_ptr_ArrayBuffer__std__string_double {
  @Keep
  @DoNotStrip
  override fun invoke(data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double) {
    return function(data, address, port)
  }
}
