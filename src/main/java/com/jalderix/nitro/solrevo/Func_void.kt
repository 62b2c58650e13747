package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import functions.ZeroArgFunction

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@MarkerAnnotation
@Keep
fun interface Func_void : ZeroArgFunction<Unit> {
  /**
   * Takes no arguments and returns nothing; used for plain signal callbacks.
   */
  @MarkerAnnotation
  @Keep
  override fun invoke()
}
