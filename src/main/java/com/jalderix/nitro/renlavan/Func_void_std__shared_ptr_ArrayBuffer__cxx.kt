package com.jalderix.nitro.renlavan

import W5.a_2
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import dalvik.annotation.optimization.FastNative

/**
 * Represents a C++ implementation of the JS function `(data: ArrayBuffer) => void`.
 */
@a_2
@Keep
class Func_void_std__shared_ptr_ArrayBuffer__cxx
/**
 * Only native code creates instances; mHybridData ties this object to its native function.
 */
@a_2
@Keep
private constructor(
  @a_2 @Keep private val mHybridData: HybridData
) : Func_void_std__shared_ptr_ArrayBuffer_ {
  @a_2
  @Keep
  override fun invoke(data: ArrayBuffer) {
    return this.invoke_cxx(data)
  }

  // @FastNative needs the native side to return quickly, because garbage collection waits on this
  // call.
  @FastNative
  private external fun invoke_cxx(data: ArrayBuffer)
}
