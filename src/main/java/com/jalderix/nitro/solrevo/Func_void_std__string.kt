package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A callable Kotlin lambda representing a Function that can be passed to JS.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__string : Function1<String, Unit> {
  /**
   * The parameter is named deviceToken, but the spec also uses this interface for notification
   * types and hex tokens.
   */
  @DoNotStrip
  @Keep
  override fun invoke(deviceToken: String)
}
