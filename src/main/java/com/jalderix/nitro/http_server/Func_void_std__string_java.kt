package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Wraps a Kotlin lambda so it satisfies Func_void_std__string, calling the lambda once for each
 * invoke.
 */
@Keep
@DoNotStrip
@Suppress("ClassName")
internal class Func_void_std__string_java(
  private val function: (String) -> Unit
) : Func_void_std__string {
  @Keep
  @DoNotStrip
  override operator fun invoke(requestId: String): Unit {
    val __result = function(requestId)
    return __result
  }
}
