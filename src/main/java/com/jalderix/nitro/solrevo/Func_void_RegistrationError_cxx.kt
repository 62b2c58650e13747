/*
 * Wraps a native callback taking a RegistrationError so Kotlin can call it as a
 * Func_void_RegistrationError; the private constructor receives the HybridData handle, and invoke
 * passes the error straight to native code.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Func_void_RegistrationError interface in C++.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_RegistrationError_cxx @DoNotStrip @Keep private constructor(hybridData: HybridData) : Func_void_RegistrationError {
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData = hybridData

  @DoNotStrip
  @Keep
  override fun invoke(error: RegistrationError) {
    return invoke_cxx(error)
  }

  // Implemented in C++
  @FastNative
  private external fun invoke_cxx(error: RegistrationError)
}
