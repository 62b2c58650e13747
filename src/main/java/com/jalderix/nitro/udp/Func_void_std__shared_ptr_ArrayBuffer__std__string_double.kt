/*
 * Callback type taking a data buffer, an address string and a port as Double, returning nothing; a
 * matching three-argument lambda fits it.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
fun interface Func_void_std__shared_ptr_ArrayBuffer__std__string_double : (com.jalderix.nitro.core.ArrayBuffer, String, Double) -> Unit {
  @Keep
  @DoNotStrip
  override fun invoke(data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double): Unit
}
