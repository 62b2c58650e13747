/*
 * Adapts a plain Kotlin lambda to the Notification callback interface so it can be passed wherever
 * that interface is expected; invoke forwards to the stored lambda.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise

/**
 * Wraps a Kotlin function (`Promise<Promise<NotificationCompletion>>(Notification)`) as a Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification.
 */
@DoNotStrip
@Keep
@Suppress("RedundantSuspendModifier", "KotlinJniMissingFunction", "unused")
class Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification_java(private val function: (Notification) -> Promise<Promise<NotificationCompletion>>) : Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification {
  @DoNotStrip
  @Keep
  override fun invoke(notification: Notification): Promise<Promise<NotificationCompletion>> {
    // Returns the lambda's nested Promise as is, without awaiting either level.
    return this.function(notification)
  }
}
