package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents a Java implementation of the JS function `(data: ArrayBuffer) => void`.
 */
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_ArrayBuffer__java(private val function: (data: ArrayBuffer) -> Unit) : Func_void_std__shared_ptr_ArrayBuffer_ {
  /**
   * Runs the wrapped lambda on whatever thread native code calls invoke from.
   */
  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer) {
    function.invoke(data)
  }
}
