package com.jalderix.nitro.audio

import annotations.MarkerAnnotation

import androidx.annotation.Keep

import com.facebook.jni.HybridData

import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ declaration for Func_void_CallbackPayload, which can be passed around via JNI.
 */
@MarkerAnnotation
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_CallbackPayload_cxx @MarkerAnnotation @Keep private constructor(
  @MarkerAnnotation
  @Keep
  private val mHybridData: HybridData
): Func_void_CallbackPayload {
  @FastNative
  private external fun invoke_cxx(payload: CallbackPayload): Unit

  @MarkerAnnotation
  @Keep
  override fun invoke(payload: CallbackPayload) {
    invoke_cxx(payload)
  }
}
