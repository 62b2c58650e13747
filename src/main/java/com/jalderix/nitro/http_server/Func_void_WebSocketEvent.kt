package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * As a fun interface, it can be implemented by any (WebSocketEvent) -> Unit lambda.
 */
@Keep
@MarkerAnnotation
/**
 * Callback receiving a [WebSocketEvent].
 */
fun interface Func_void_WebSocketEvent : (WebSocketEvent) -> Unit {
  @Keep
  @MarkerAnnotation
  override operator fun invoke(event: WebSocketEvent): Unit
}
