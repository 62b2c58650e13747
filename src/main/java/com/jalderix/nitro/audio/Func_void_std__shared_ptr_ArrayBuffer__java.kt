package com.jalderix.nitro.audio

import androidx.annotation.Keep

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

/**
 * A class implementation that can be wrapped around a Kotlin lambda.
 */
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_ArrayBuffer__java(private val function: (ArrayBuffer) -> Unit): Func_void_std__shared_ptr_ArrayBuffer_ {
  /**
   * Passes the same ArrayBuffer reference to the wrapped lambda without copying it, and any
   * exception it throws reaches the caller.
   */
  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer) {
    return this.function(data)
  }
}
