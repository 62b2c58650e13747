package com.jalderix.nitro.renlavan

import W5.a_2
import androidx.annotation.Keep
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents the JS function `(data: ArrayBuffer) => void`.
 * This can be either implemented in Kotlin (using a lambda), or in
 * JS - which will allow Kotlin to also call it.
 */
@a_2
@Keep
fun interface Func_void_std__shared_ptr_ArrayBuffer_ : (ArrayBuffer) -> Unit {
  /**
   * Extending the Kotlin function type lets a lambda stand in directly.
   */
  @a_2
  @Keep
  override fun invoke(data: ArrayBuffer)
}
