/*
 * Declares a function interface that receives a request id string and returns nothing.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
/**
 * Callback receiving a request id.
 */
fun interface Func_void_std__string : (String) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(requestId: String): Unit
}
