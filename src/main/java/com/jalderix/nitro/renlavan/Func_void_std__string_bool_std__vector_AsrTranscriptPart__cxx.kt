/*
 * Wraps a native transcript callback so Kotlin can call it with text, a final flag and the
 * transcript parts; invoke passes all three to the native invoke_cxx, linked through mHybridData.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents a C++ implementation of the JS function `(text: string, isFinal: boolean, parts: AsrTranscriptPart[]) => void`.
 */
@DoNotStrip
@Keep
class Func_void_std__string_bool_std__vector_AsrTranscriptPart__cxx
/**
 * The constructor is private, so instances are made only through JNI or reflection, each carrying
 * its native handle.
 */
@DoNotStrip
@Keep
private constructor(
  @DoNotStrip @Keep private val mHybridData: HybridData
) : Func_void_std__string_bool_std__vector_AsrTranscriptPart_ {
  @DoNotStrip
  @Keep
  override fun invoke(text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) {
    // Arguments keep the order text, isFinal, parts, matching the native signature.
    return this.invoke_cxx(text, isFinal, parts)
  }

  // The body is in native code; @FastNative asks for the lighter JNI transition used for short
  // calls.
  @FastNative
  private external fun invoke_cxx(text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>)
}
