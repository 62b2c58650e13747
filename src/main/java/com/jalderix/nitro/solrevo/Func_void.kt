package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@DoNotStrip
@Keep
fun interface Func_void : () -> Unit {
  /**
   * Takes no arguments and returns nothing; used for plain signal callbacks.
   */
  @DoNotStrip
  @Keep
  override fun invoke()
}
