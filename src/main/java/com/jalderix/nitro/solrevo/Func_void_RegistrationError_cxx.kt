package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Func_void_RegistrationError interface in C++.
 */
@MarkerAnnotation
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_RegistrationError_cxx @MarkerAnnotation @Keep private constructor(hybridData: HybridData) : Func_void_RegistrationError {
  /**
   * Holds the native peer for this object's lifetime; instances come only through the private
   * constructor that takes a HybridData.
   */
  @MarkerAnnotation
  @Keep
  private val mHybridData: HybridData = hybridData

  @MarkerAnnotation
  @Keep
  override fun invoke(error: RegistrationError) {
    return invoke_cxx(error)
  }

  // Implemented in C++
  @FastNative
  private external fun invoke_cxx(error: RegistrationError)
}
