/*
 * Exposes a native function object to Kotlin as a function from Notification to a nested Promise;
 * the private constructor takes a HybridData handle, and each invoke call goes straight to native
 * code.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification interface in C++.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction")
class Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification_cxx @DoNotStrip @Keep private constructor(hybridData: HybridData) : Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification {
  /**
   * Holds the handle to the native counterpart; it is private and never read in Kotlin, only kept
   * alive by this object.
   */
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData = hybridData

  @DoNotStrip
  @Keep
  override fun invoke(notification: Notification): Promise<Promise<NotificationCompletion>> {
    return invoke_cxx(notification)
  }

  // Implemented in C++
  @FastNative
  private external fun invoke_cxx(notification: Notification): Promise<Promise<NotificationCompletion>>
}
