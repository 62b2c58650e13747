package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * The constructor is private, so instances come only from native code; invoke forwards requestId
 * to invoke_cxx.
 */
@Keep
@MarkerAnnotation
@Suppress("ClassName")
internal class Func_void_std__string_cxx @MarkerAnnotation @Keep private constructor(
  @field:MarkerAnnotation @Keep private val mHybridData: HybridData
) : Func_void_std__string {
  @Keep
  @MarkerAnnotation
  override operator fun invoke(requestId: String): Unit {
    val __result = invoke_cxx(requestId)
    return __result
  }

  @FastNative
  private external fun invoke_cxx(requestId: String): Unit
}
