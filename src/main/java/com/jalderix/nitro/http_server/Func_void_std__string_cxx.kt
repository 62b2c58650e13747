/*
 * Implements Func_void_std__string by forwarding each request id to native invoke_cxx. The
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
internal class Func_void_std__string_cxx @DoNotStrip @Keep private constructor(
  @field:DoNotStrip @Keep private val mHybridData: HybridData
) : Func_void_std__string {
  @Keep
  @DoNotStrip
  override operator fun invoke(requestId: String): Unit {
    // The string is passed through unchanged to the native side.
    val __result = invoke_cxx(requestId)
    return __result
  }

  @FastNative
  private external fun invoke_cxx(requestId: String): Unit
}
