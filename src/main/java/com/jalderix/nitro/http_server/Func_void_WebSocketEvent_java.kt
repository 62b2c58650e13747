package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Adapts a Kotlin lambda; invoke only forwards the event to it.
 */
@Keep
@MarkerAnnotation
@Suppress("ClassName")
internal class Func_void_WebSocketEvent_java(
  private val function: (WebSocketEvent) -> Unit
) : Func_void_WebSocketEvent {
  @Keep
  @MarkerAnnotation
  override operator fun invoke(event: WebSocketEvent): Unit {
    val __result = function(event)
    return __result
  }
}
