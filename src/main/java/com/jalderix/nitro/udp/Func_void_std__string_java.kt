/*
 * Lets any `(String) -> Unit` lambda serve as Func_void_std__string by calling it from invoke.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
@Suppress("ClassName")
class Func_void_std__string_java(private val function: (error: String) -> Unit) : Func_void_std__string {
  @Keep
  @DoNotStrip
  override fun invoke(error: String) {
    return function(error)
  }
}
