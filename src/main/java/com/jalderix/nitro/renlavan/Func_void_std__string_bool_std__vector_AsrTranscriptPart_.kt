package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JS function `(text: string, isFinal: boolean, parts: AsrTranscriptPart[]) => void`.
 * This can be either implemented in Kotlin (using a lambda), or in
 * JS - which will allow Kotlin to also call it.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__string_bool_std__vector_AsrTranscriptPart_ : (String, Boolean, Array<AsrTranscriptPart>) -> Unit {
  /**
   * Kept under this name so native code can call invoke with all three arguments.
   */
  @DoNotStrip
  @Keep
  override fun invoke(text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>)
}
