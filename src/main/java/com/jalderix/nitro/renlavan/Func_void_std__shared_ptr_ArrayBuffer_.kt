package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents the JS function `(data: ArrayBuffer) => void`.
 * This can be either implemented in Kotlin (using a lambda), or in
 * JS - which will allow Kotlin to also call it.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__shared_ptr_ArrayBuffer_ : (ArrayBuffer) -> Unit {
  /**
   * Extending the Kotlin function type lets a lambda stand in directly.
   */
  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer)
}
