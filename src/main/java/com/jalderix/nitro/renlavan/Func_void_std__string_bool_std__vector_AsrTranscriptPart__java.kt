package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents a Java implementation of the JS function `(text: string, isFinal: boolean, parts: AsrTranscriptPart[]) => void`.
 */
@DoNotStrip
@Keep
class Func_void_std__string_bool_std__vector_AsrTranscriptPart__java(private val function: (text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) -> Unit) : Func_void_std__string_bool_std__vector_AsrTranscriptPart_ {
  /**
   * Runs the wrapped lambda directly, on the calling thread, with the arguments unchanged.
   */
  @DoNotStrip
  @Keep
  override fun invoke(text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) {
    function.invoke(text, isFinal, parts)
  }
}
