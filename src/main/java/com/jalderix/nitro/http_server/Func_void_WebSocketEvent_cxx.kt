/*
 * Implements the WebSocketEvent callback by passing each event to native invoke_cxx. The
 * HybridData field holds the native peer.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
@Suppress("ClassName")
internal class Func_void_WebSocketEvent_cxx @DoNotStrip @Keep private constructor(
  @field:DoNotStrip @Keep private val mHybridData: HybridData
) : Func_void_WebSocketEvent {
  @Keep
  @DoNotStrip
  override operator fun invoke(event: WebSocketEvent): Unit {
    // This call delegates entirely to native code and adds no Kotlin-side work.
    val __result = invoke_cxx(event)
    return __result
  }

  @FastNative
  private external fun invoke_cxx(event: WebSocketEvent): Unit
}
