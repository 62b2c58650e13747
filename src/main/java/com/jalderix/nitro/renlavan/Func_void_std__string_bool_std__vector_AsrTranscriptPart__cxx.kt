package com.jalderix.nitro.renlavan

import W5.a_2
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * Represents a C++ implementation of the JS function `(text: string, isFinal: boolean, parts: AsrTranscriptPart[]) => void`.
 */
@a_2
@Keep
class Func_void_std__string_bool_std__vector_AsrTranscriptPart__cxx
/**
 * Only native code creates instances; mHybridData holds the native function this object forwards
 * to.
 */
@a_2
@Keep
private constructor(
  @a_2 @Keep private val mHybridData: HybridData
) : Func_void_std__string_bool_std__vector_AsrTranscriptPart_ {
  @a_2
  @Keep
  override fun invoke(text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) {
    return this.invoke_cxx(text, isFinal, parts)
  }

  // @FastNative keeps the call cheap, but the native function must return quickly or garbage
  // collection is held up.
  @FastNative
  private external fun invoke_cxx(text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>)
}
