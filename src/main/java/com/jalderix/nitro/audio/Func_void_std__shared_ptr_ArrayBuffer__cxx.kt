/*
 * Wraps a native function object so it can be used through the ArrayBuffer callable interface. The
 * private constructor takes the HybridData handle, and invoke passes each buffer straight to the
 * native invoke_cxx.
 */
package com.jalderix.nitro.audio

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ declaration for Func_void_std__shared_ptr_ArrayBuffer_, which can be passed around via JNI.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_std__shared_ptr_ArrayBuffer__cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_std__shared_ptr_ArrayBuffer_ {
  /**
   * FastNative makes the JNI transition for this native call cheaper.
   */
  @FastNative
  private external fun invoke_cxx(data: ArrayBuffer): Unit

  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer) {
    invoke_cxx(data)
  }
}
