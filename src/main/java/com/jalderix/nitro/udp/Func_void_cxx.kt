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
 * Callback backed by a native function. The constructor is private, so only native code holding
 * mHybridData creates instances.
 */
class Func_void_cxx
@MarkerAnnotation
@Keep
private constructor(
    @Keep
    @MarkerAnnotation
    private val mHybridData: HybridData) : Func_void {
  @Keep
  @MarkerAnnotation
  override fun invoke() {
    return invoke_cxx()
  }

  // FastNative trims the JNI transition cost, so the native body should return quickly.
  @FastNative
  private external fun invoke_cxx()
}
