package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * The constructor is private, so instances come only from native code; invoke forwards each event
 * to invoke_cxx.
 */
@Keep
@MarkerAnnotation
@Suppress("ClassName")
internal class Func_void_WebSocketEvent_cxx @MarkerAnnotation @Keep private constructor(
  @field:MarkerAnnotation @Keep private val mHybridData: HybridData
) : Func_void_WebSocketEvent {
  @Keep
  @MarkerAnnotation
  override operator fun invoke(event: WebSocketEvent): Unit {
    val __result = invoke_cxx(event)
    return __result
  }

  @FastNative
  private external fun invoke_cxx(event: WebSocketEvent): Unit
}
