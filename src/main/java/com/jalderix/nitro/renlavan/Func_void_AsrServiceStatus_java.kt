package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents a Java implementation of the JS function `(status: AsrServiceStatus) => void`.
 */
@DoNotStrip
@Keep
class Func_void_AsrServiceStatus_java(private val function: (status: AsrServiceStatus) -> Unit) : Func_void_AsrServiceStatus {
  /**
   * Wraps a Kotlin lambda so native code can call it through invoke.
   */
  @DoNotStrip
  @Keep
  override fun invoke(status: AsrServiceStatus) {
    function.invoke(status)
  }
}
