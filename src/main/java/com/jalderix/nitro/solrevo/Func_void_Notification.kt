package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@DoNotStrip
@Keep
fun interface Func_void_Notification : Function1<Notification, Unit> {
  /**
   * The result is discarded, so the callback can react but not reply.
   */
  @DoNotStrip
  @Keep
  override fun invoke(notification: Notification)
}
