/*
 * Adapts a plain Kotlin lambda to Func_void; invoke simply calls the wrapped function.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
@Suppress("ClassName")
class Func_void_java(private val function: () -> Unit) : Func_void {
  @Keep
  @DoNotStrip
  override fun invoke() {
    return function()
  }
}
