package com.jalderix.nitro.renlavan

import W5.a_2
import androidx.annotation.Keep

/**
 * Represents a Java implementation of the JS function `(text: string, isFinal: boolean, parts: AsrTranscriptPart[]) => void`.
 */
@a_2
@Keep
class Func_void_std__string_bool_std__vector_AsrTranscriptPart__java(private val function: (text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) -> Unit) : Func_void_std__string_bool_std__vector_AsrTranscriptPart_ {
  /**
   * Runs the wrapped lambda directly, on the calling thread, with the arguments unchanged.
   */
  @a_2
  @Keep
  override fun invoke(text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) {
    function.invoke(text, isFinal, parts)
  }
}
