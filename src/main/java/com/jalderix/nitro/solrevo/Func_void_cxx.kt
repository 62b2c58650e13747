package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Func_void interface in C++.
 */
@MarkerAnnotation
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_cxx @MarkerAnnotation @Keep private constructor(hybridData: HybridData) : Func_void {
  /**
   * Keeps the native peer alive with this object; construction requires a HybridData and is
   * private.
   */
  @MarkerAnnotation
  @Keep
  private val mHybridData: HybridData = hybridData

  @MarkerAnnotation
  @Keep
  override fun invoke() {
    return invoke_cxx()
  }

  // Implemented in C++
  @FastNative
  private external fun invoke_cxx()
}
