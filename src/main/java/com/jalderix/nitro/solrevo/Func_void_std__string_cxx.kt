/*
 * Wraps a native callback taking a String so Kotlin can call it as a Func_void_std__string; the
 * HybridData handle links the object to native state, and invoke passes the string straight
 * across.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Func_void_std__string interface in C++.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_std__string_cxx @DoNotStrip @Keep private constructor(hybridData: HybridData) : Func_void_std__string {
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData = hybridData

  @DoNotStrip
  @Keep
  override fun invoke(deviceToken: String) {
    return invoke_cxx(deviceToken)
  }

  // Implemented in C++
  @FastNative
  private external fun invoke_cxx(deviceToken: String)
}
