package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import functions.ZeroArgFunction

/**
 * Wraps a Kotlin function (`void()`) as a Func_void.
 */
@MarkerAnnotation
@Keep
@Suppress("RedundantSuspendModifier", "KotlinJniMissingFunction", "unused")
class Func_void_java(private val function: ZeroArgFunction<Unit>) : Func_void {
  @MarkerAnnotation
  @Keep
  override fun invoke() {
    // The wrapped value is a ZeroArgFunction, not a Kotlin lambda type, so invoke is called
    // explicitly.
    return this.function.invoke()
  }
}
