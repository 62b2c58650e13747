package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.jalderix.nitro.core.Promise

/**
 * Wraps a Kotlin function (`Promise<Promise<NotificationCompletion>>(Notification)`) as a Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification.
 */
@MarkerAnnotation
@Keep
@Suppress("RedundantSuspendModifier", "KotlinJniMissingFunction", "unused")
class Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification_java(private val function: (Notification) -> Promise<Promise<NotificationCompletion>>) : Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification {
  /**
   * Adapts a plain Kotlin lambda with no extra logic; both promise levels come from the lambda,
   * and any exception it throws reaches the caller unchanged.
   */
  @MarkerAnnotation
  @Keep
  override fun invoke(notification: Notification): Promise<Promise<NotificationCompletion>> {
    return this.function(notification)
  }
}
