package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * As a fun interface, a (String) -> Unit lambda can stand in for it.
 */
@Keep
@MarkerAnnotation
/**
 * Callback receiving a request id.
 */
fun interface Func_void_std__string : (String) -> Unit {
  @Keep
  @MarkerAnnotation
  override operator fun invoke(requestId: String): Unit
}
