package com.jalderix.nitro.audio

import annotations.MarkerAnnotation

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer

import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ declaration for Func_void_std__shared_ptr_ArrayBuffer_, which can be passed around via JNI.
 */
@MarkerAnnotation
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_std__shared_ptr_ArrayBuffer__cxx @MarkerAnnotation @Keep private constructor(
  @MarkerAnnotation
  @Keep
  private val mHybridData: HybridData
): Func_void_std__shared_ptr_ArrayBuffer_ {
  @FastNative
  private external fun invoke_cxx(data: ArrayBuffer): Unit

  @MarkerAnnotation
  @Keep
  override fun invoke(data: ArrayBuffer) {
    invoke_cxx(data)
  }
}
