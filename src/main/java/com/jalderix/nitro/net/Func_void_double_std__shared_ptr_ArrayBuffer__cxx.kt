/*
 * Lets Kotlin call a native callback as an ordinary function: each invoke passes event and data
 * unchanged to the external invoke_cxx.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import dalvik.annotation.optimization.FastNative

/**
 * C++ wrapper for the Kotlin lambda `Func_void_double_std__shared_ptr_ArrayBuffer_`.
 * Represents the corresponding C++ type `std::function<void(double, std::shared_ptr<ArrayBuffer>)>`.
 */
@Suppress("KotlinJniMissingFunction", "RedundantVisibilityModifier")
@DoNotStrip
@Keep
public class Func_void_double_std__shared_ptr_ArrayBuffer__cxx
/**
 * The constructor is private, so no Kotlin code can create this class; mHybridData is stored but
 * never read here.
 */
@DoNotStrip
@Keep
private constructor(
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData,
): Func_void_double_std__shared_ptr_ArrayBuffer_ {
  @DoNotStrip
  @Keep
  override operator fun invoke(event: Double, data: ArrayBuffer): Unit {
    return invoke_cxx(event, data)
  }

  // @FastNative lowers the JNI call cost, but the native side should return quickly, because the
  // thread stays runnable during the call.
  @FastNative
  private external fun invoke_cxx(event: Double, data: ArrayBuffer): Unit
}
