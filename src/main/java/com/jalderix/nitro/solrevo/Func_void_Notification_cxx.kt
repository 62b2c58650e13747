package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Func_void_Notification interface in C++.
 */
@MarkerAnnotation
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_Notification_cxx @MarkerAnnotation @Keep private constructor(hybridData: HybridData) : Func_void_Notification {
  /**
   * Keeps the native peer referenced while this object lives; with a private constructor, only a
   * holder of a HybridData can create instances.
   */
  @MarkerAnnotation
  @Keep
  private val mHybridData: HybridData = hybridData

  @MarkerAnnotation
  @Keep
  override fun invoke(notification: Notification) {
    return invoke_cxx(notification)
  }

  // Implemented in C++
  @FastNative
  private external fun invoke_cxx(notification: Notification)
}
