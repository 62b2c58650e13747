/*
 * Declares a function interface that receives a WebSocketEvent and returns nothing.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
/**
 * Callback receiving a [WebSocketEvent].
 */
fun interface Func_void_WebSocketEvent : (WebSocketEvent) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(event: WebSocketEvent): Unit
}
