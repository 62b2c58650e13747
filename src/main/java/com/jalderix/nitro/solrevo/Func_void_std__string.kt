package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@MarkerAnnotation
@Keep
fun interface Func_void_std__string : Function1<String, Unit> {
  /**
   * The parameter is named deviceToken, but the spec also uses this interface for notification
   * types and hex tokens.
   */
  @MarkerAnnotation
  @Keep
  override fun invoke(deviceToken: String)
}
