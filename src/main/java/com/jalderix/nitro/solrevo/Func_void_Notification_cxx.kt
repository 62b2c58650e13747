/*
 * Wraps a native callback taking a Notification so Kotlin can call it as a Func_void_Notification;
 * the HybridData handle ties the object to its native side, and invoke passes the Notification
 * across.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Func_void_Notification interface in C++.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_void_Notification_cxx @DoNotStrip @Keep private constructor(hybridData: HybridData) : Func_void_Notification {
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData = hybridData

  @DoNotStrip
  @Keep
  override fun invoke(notification: Notification) {
    return invoke_cxx(notification)
  }

  // Implemented in C++
  @FastNative
  private external fun invoke_cxx(notification: Notification)
}
