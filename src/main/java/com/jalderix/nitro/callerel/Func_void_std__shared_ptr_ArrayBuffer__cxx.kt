package com.jalderix.nitro.callerel

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ callback `(data: ArrayBuffer) -> Unit`.
 * Must return Void (or Unit).
 * This is a wrapper for a C++ lambda, so it emulates Kotlin's lambda using a JNI interface.
 */
@Suppress("RedundantVisibilityModifier", "CascadeIf", "KotlinRedundantDiagnosticSuppress", "KotlinJniMissingFunction", "LocalVariableName", "FunctionName", "PropertyName")
@MarkerAnnotation
@Keep
class Func_void_std__shared_ptr_ArrayBuffer__cxx @MarkerAnnotation @Keep private constructor(
  @field:MarkerAnnotation
  @field:Keep
  private val mHybridData: HybridData
): Func_void_std__shared_ptr_ArrayBuffer_ {
  /**
   * This forwards to the native lambda held by mHybridData. The constructor is private, so only
   * native code creates instances.
   */
  @MarkerAnnotation
  @Keep
  override fun invoke(data: ArrayBuffer) {
    invoke_cxx(data)
  }

  @FastNative
  private external fun invoke_cxx(data: ArrayBuffer)
}
