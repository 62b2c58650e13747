package com.jalderix.nitro.renlavan

import W5.a_2
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * Represents a C++ implementation of the JS function `(status: AsrServiceStatus) => void`.
 */
@a_2
@Keep
class Func_void_AsrServiceStatus_cxx
/**
 * Only native code creates instances; mHybridData holds the native peer.
 */
@a_2
@Keep
private constructor(
  @a_2 @Keep private val mHybridData: HybridData
) : Func_void_AsrServiceStatus {
  @a_2
  @Keep
  override fun invoke(status: AsrServiceStatus) {
    return this.invoke_cxx(status)
  }

  // @FastNative skips the usual JNI thread-state switch, so the native callback should return
  // quickly.
  @FastNative
  private external fun invoke_cxx(status: AsrServiceStatus)
}
