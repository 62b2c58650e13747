package com.jalderix.nitro.callerel

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ callback `(data: ArrayBuffer) -> Unit`.
 * Must return Void (or Unit).
 * This is a wrapper for a C++ lambda, so it emulates Kotlin's lambda using a JNI interface.
 */
@Suppress("RedundantVisibilityModifier", "CascadeIf", "KotlinRedundantDiagnosticSuppress", "KotlinJniMissingFunction", "LocalVariableName", "FunctionName", "PropertyName")
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_ArrayBuffer__cxx @DoNotStrip @Keep private constructor(
  @field:DoNotStrip
  @field:Keep
  private val mHybridData: HybridData
): Func_void_std__shared_ptr_ArrayBuffer_ {
  /**
   * This forwards to the native lambda held by mHybridData. The constructor is private, so only
   * native code creates instances.
   */
  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer) {
    invoke_cxx(data)
  }

  @FastNative
  private external fun invoke_cxx(data: ArrayBuffer)
}
