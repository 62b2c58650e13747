package com.jalderix.nitro.udp

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

@Keep
@MarkerAnnotation
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType",
    "SimpleRedundantLet",
    "LocalVariableName",
    "PropertyName", "PrivatePropertyName"
)
/**
 * Error callback backed by a native function. It has a private constructor, so only native code
 * creates it, with its own mHybridData.
 */
class Func_void_std__string_cxx
@MarkerAnnotation
@Keep
private constructor(
    @Keep
    @MarkerAnnotation
    private val mHybridData: HybridData) : Func_void_std__string {
  @Keep
  @MarkerAnnotation
  override fun invoke(error: String) {
    return invoke_cxx(error)
  }

  @FastNative
  private external fun invoke_cxx(error: String)
}
