package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Wraps a Kotlin lambda so it satisfies Func_void_WebSocketEvent. Each invoke calls the lambda
 * once with the given event.
 */
@Keep
@DoNotStrip
@Suppress("ClassName")
internal class Func_void_WebSocketEvent_java(
  private val function: (WebSocketEvent) -> Unit
) : Func_void_WebSocketEvent {
  @Keep
  @DoNotStrip
  override operator fun invoke(event: WebSocketEvent): Unit {
    val __result = function(event)
    return __result
  }
}
