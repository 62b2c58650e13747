package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Wraps a Kotlin function (`void()`) as a Func_void.
 */
@DoNotStrip
@Keep
@Suppress("RedundantSuspendModifier", "KotlinJniMissingFunction", "unused")
class Func_void_java(private val function: () -> Unit) : Func_void {
  @DoNotStrip
  @Keep
  override fun invoke() {
    return this.function.invoke()
  }
}
