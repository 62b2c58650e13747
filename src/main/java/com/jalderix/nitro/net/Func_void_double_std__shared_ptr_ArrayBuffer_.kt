package com.jalderix.nitro.net

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.jalderix.nitro.core.ArrayBuffer

/**
 * As a fun interface it can be backed by a plain (Double, ArrayBuffer) lambda.
 */
@Keep
@MarkerAnnotation
public fun interface Func_void_double_std__shared_ptr_ArrayBuffer_: (Double, ArrayBuffer) -> Unit {
  @MarkerAnnotation
  @Keep
  override fun invoke(event: Double, data: ArrayBuffer): Unit
}
