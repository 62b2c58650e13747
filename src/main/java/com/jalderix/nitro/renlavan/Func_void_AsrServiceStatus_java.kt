package com.jalderix.nitro.renlavan

import W5.a_2
import androidx.annotation.Keep

/**
 * Represents a Java implementation of the JS function `(status: AsrServiceStatus) => void`.
 */
@a_2
@Keep
class Func_void_AsrServiceStatus_java(private val function: (status: AsrServiceStatus) -> Unit) : Func_void_AsrServiceStatus {
  /**
   * Wraps a Kotlin lambda so native code can call it through invoke.
   */
  @a_2
  @Keep
  override fun invoke(status: AsrServiceStatus) {
    function.invoke(status)
  }
}
