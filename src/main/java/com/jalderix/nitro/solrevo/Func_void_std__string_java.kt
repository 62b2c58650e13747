/*
 * Adapts a Kotlin (String) -> Unit lambda to Func_void_std__string, and invoke passes the string
 * to it unchanged.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Wraps a Kotlin function (`void(String)`) as a Func_void_std__string.
 */
@DoNotStrip
@Keep
@Suppress("RedundantSuspendModifier", "KotlinJniMissingFunction", "unused")
class Func_void_std__string_java(private val function: (String) -> Unit) : Func_void_std__string {
  @DoNotStrip
  @Keep
  override fun invoke(deviceToken: String) {
    // Exceptions from the lambda reach the caller.
    return this.function(deviceToken)
  }
}
