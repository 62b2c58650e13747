/*
 * Wraps a native status callback so Kotlin can call it as a Func_void_AsrServiceStatus; invoke
 * hands the status straight to the native invoke_cxx, and mHybridData keeps the link to the native
 * side.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents a C++ implementation of the JS function `(status: AsrServiceStatus) => void`.
 */
@DoNotStrip
@Keep
class Func_void_AsrServiceStatus_cxx
/**
 * The constructor is private, so instances come only through JNI or reflection, each carrying its
 * native handle.
 */
@DoNotStrip
@Keep
private constructor(
  @DoNotStrip @Keep private val mHybridData: HybridData
) : Func_void_AsrServiceStatus {
  @DoNotStrip
  @Keep
  override fun invoke(status: AsrServiceStatus) {
    return this.invoke_cxx(status)
  }

  // The body lives in native code; @FastNative requests Android's cheaper JNI transition for short
  // calls.
  @FastNative
  private external fun invoke_cxx(status: AsrServiceStatus)
}
