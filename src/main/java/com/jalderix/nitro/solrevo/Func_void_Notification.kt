package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@MarkerAnnotation
@Keep
fun interface Func_void_Notification : Function1<Notification, Unit> {
  /**
   * The result is discarded, so the callback can react but not reply.
   */
  @MarkerAnnotation
  @Keep
  override fun invoke(notification: Notification)
}
