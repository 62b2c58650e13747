package com.jalderix.nitro.callerel

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents the callback `(data: ArrayBuffer) -> Unit`.
 * Must return Void (or Unit).
 * This can be either a Kotlin lambda, or a C++ lambda wrapped for Kotlin (see Func_void_std__shared_ptr_ArrayBuffer__cxx)
 */
@DoNotStrip
@Keep
fun interface Func_void_std__shared_ptr_ArrayBuffer_: (ArrayBuffer) -> Unit {
  /**
   * Both the Kotlin-lambda and the C++-lambda wrappers implement this, so callers invoke either
   * the same way.
   */
  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer)
}
