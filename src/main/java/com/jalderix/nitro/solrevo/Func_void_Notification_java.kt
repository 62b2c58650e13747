/*
 * Adapts a Kotlin (Notification) -> Unit lambda to Func_void_Notification, with invoke forwarding
 * the Notification to it unchanged.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Wraps a Kotlin function (`void(Notification)`) as a Func_void_Notification.
 */
@DoNotStrip
@Keep
@Suppress("RedundantSuspendModifier", "KotlinJniMissingFunction", "unused")
class Func_void_Notification_java(private val function: (Notification) -> Unit) : Func_void_Notification {
  @DoNotStrip
  @Keep
  override fun invoke(notification: Notification) {
    // Any exception from the lambda reaches the caller.
    return this.function(notification)
  }
}
