package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Adapts a Kotlin lambda; invoke only forwards requestId.
 */
@Keep
@MarkerAnnotation
@Suppress("ClassName")
internal class Func_void_std__string_java(
  private val function: (String) -> Unit
) : Func_void_std__string {
  @Keep
  @MarkerAnnotation
  override operator fun invoke(requestId: String): Unit {
    val __result = function(requestId)
    return __result
  }
}
