package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Func_void interface in C++.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_cxx @DoNotStrip @Keep private constructor(hybridData: HybridData) : Func_void {
  /**
   * Keeps the native peer alive with this object; construction requires a HybridData and is
   * private.
   */
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData = hybridData

  @DoNotStrip
  @Keep
  override fun invoke() {
    return invoke_cxx()
  }

  // Implemented in C++
  @FastNative
  private external fun invoke_cxx()
}
