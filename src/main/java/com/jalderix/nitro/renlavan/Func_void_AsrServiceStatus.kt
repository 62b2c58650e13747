package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JS function `(status: AsrServiceStatus) => void`.
 * This can be either implemented in Kotlin (using a lambda), or in
 * JS - which will allow Kotlin to also call it.
 */
@DoNotStrip
@Keep
fun interface Func_void_AsrServiceStatus : (AsrServiceStatus) -> Unit {
  /**
   * Kept under this name so native code can look up invoke.
   */
  @DoNotStrip
  @Keep
  override fun invoke(status: AsrServiceStatus)
}
