/*
 * Callback taking nothing and returning nothing; any Kotlin `() -> Unit` lambda fits it.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
fun interface Func_void : () -> Unit {
  @Keep
  @DoNotStrip
  override fun invoke(): Unit
}
