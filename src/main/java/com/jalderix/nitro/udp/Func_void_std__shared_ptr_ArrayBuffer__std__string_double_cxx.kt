/*
 * Native-backed form of the buffer, address and port callback: invoke passes its three arguments
 * unchanged to the external invoke_cxx, whose native body is reached through the HybridData held
 * in mHybridData.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType",
    "SimpleRedundantLet",
    "LocalVariableName",
    "PropertyName", "PrivatePropertyName"
)
class Func_void_std__shared_ptr_ArrayBuffer__std__string_double_cxx
@DoNotStrip
@Keep
private constructor(
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData) : Func_void_std__shared_ptr_ArrayBuffer__std__string_double {
  @Keep
  @DoNotStrip
  override fun invoke(data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double) {
    return invoke_cxx(data, address, port)
  }

  // FastNative makes the JNI transition cheaper, and Android allows it only for native methods
  // that do not block.
  @FastNative
  private external fun invoke_cxx(data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double)
}
