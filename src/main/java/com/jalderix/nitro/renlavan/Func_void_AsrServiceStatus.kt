package com.jalderix.nitro.renlavan

import W5.a_2
import androidx.annotation.Keep

/**
 * Represents the JS function `(status: AsrServiceStatus) => void`.
 * This can be either implemented in Kotlin (using a lambda), or in
 * JS - which will allow Kotlin to also call it.
 */
@a_2
@Keep
fun interface Func_void_AsrServiceStatus : (AsrServiceStatus) -> Unit {
  /**
   * Kept under this name so native code can look up invoke.
   */
  @a_2
  @Keep
  override fun invoke(status: AsrServiceStatus)
}
