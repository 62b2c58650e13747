package com.jalderix.nitro.audio

import annotations.MarkerAnnotation

import androidx.annotation.Keep

import com.jalderix.nitro.core.ArrayBuffer

/**
 * Because this is a fun interface, any (ArrayBuffer) -> Unit lambda can implement it.
 */
@MarkerAnnotation
@Keep
fun interface Func_void_std__shared_ptr_ArrayBuffer_: (ArrayBuffer) -> Unit {
  @MarkerAnnotation
  @Keep
  override fun invoke(data: ArrayBuffer): Unit
}
