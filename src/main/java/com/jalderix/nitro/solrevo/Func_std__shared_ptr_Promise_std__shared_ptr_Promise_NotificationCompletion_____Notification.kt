package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@DoNotStrip
@Keep
fun interface Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification : Function1<Notification, Promise<Promise<NotificationCompletion>>> {
  /**
   * Returns a promise that resolves to a second promise; callers must await both levels to reach
   * the NotificationCompletion.
   */
  @DoNotStrip
  @Keep
  override fun invoke(notification: Notification): Promise<Promise<NotificationCompletion>>
}
