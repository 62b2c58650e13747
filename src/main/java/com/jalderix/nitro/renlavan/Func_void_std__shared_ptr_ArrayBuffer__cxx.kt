/*
 * Wraps a native `(ArrayBuffer) => void` callback so Kotlin can call it; invoke hands the buffer
 * unchanged to the native invoke_cxx, tied to the native side by mHybridData.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import dalvik.annotation.optimization.FastNative

/**
 * Represents a C++ implementation of the JS function `(data: ArrayBuffer) => void`.
 */
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_ArrayBuffer__cxx
/**
 * The constructor is private, so instances come only through JNI or reflection, each holding its
 * native handle.
 */
@DoNotStrip
@Keep
private constructor(
  @DoNotStrip @Keep private val mHybridData: HybridData
) : Func_void_std__shared_ptr_ArrayBuffer_ {
  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer) {
    return this.invoke_cxx(data)
  }

  // The body is native; @FastNative requests the faster JNI transition meant for short calls.
  @FastNative
  private external fun invoke_cxx(data: ArrayBuffer)
}
