package com.jalderix.nitro.audio

import androidx.annotation.Keep

import com.facebook.jni.HybridData

import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents the C++ declaration for Func_void_CallbackPayload, which can be passed around via JNI.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_CallbackPayload_cxx @DoNotStrip @Keep private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData
): Func_void_CallbackPayload {
  @FastNative
  private external fun invoke_cxx(payload: CallbackPayload): Unit

  @DoNotStrip
  @Keep
  override fun invoke(payload: CallbackPayload) {
    invoke_cxx(payload)
  }
}
