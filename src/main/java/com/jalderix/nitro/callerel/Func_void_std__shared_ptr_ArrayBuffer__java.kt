package com.jalderix.nitro.callerel

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents the Java callback wrapper for the Kotlin lambda `(data: ArrayBuffer) -> Unit`.
 * This can be passed to C++, which will treat it like an actual lambda.
 */
@Suppress("RedundantVisibilityModifier", "CascadeIf", "KotlinRedundantDiagnosticSuppress", "KotlinJniMissingFunction", "LocalVariableName", "FunctionName", "PropertyName")
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_ArrayBuffer__java(private val function: (ArrayBuffer) -> Unit): Func_void_std__shared_ptr_ArrayBuffer_ {
  /**
   * This runs the wrapped Kotlin lambda on whatever thread the native side calls it from.
   */
  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer) {
    return this.function(data)
  }
}
