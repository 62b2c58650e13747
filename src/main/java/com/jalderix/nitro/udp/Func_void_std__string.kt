/*
 * Callback with a single String parameter named error and no result.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
fun interface Func_void_std__string : Function1<String, Unit> {
  @Keep
  @DoNotStrip
  override fun invoke(error: String): Unit
}
