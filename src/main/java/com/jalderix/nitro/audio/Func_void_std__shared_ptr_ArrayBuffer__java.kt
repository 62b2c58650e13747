package com.jalderix.nitro.audio

import annotations.MarkerAnnotation

import androidx.annotation.Keep

import com.jalderix.nitro.core.ArrayBuffer

/**
 * A class implementation that can be wrapped around a Kotlin lambda.
 */
@MarkerAnnotation
@Keep
class Func_void_std__shared_ptr_ArrayBuffer__java(private val function: (ArrayBuffer) -> Unit): Func_void_std__shared_ptr_ArrayBuffer_ {
  /**
   * Passes the same ArrayBuffer reference to the wrapped lambda without copying it, and any
   * exception it throws reaches the caller.
   */
  @MarkerAnnotation
  @Keep
  override fun invoke(data: ArrayBuffer) {
    return this.function(data)
  }
}
