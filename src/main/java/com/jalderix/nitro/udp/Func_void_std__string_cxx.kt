/*
 * Native-backed String callback: invoke forwards the error text unchanged to invoke_cxx, which is
 * implemented natively and reached through mHybridData.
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
class Func_void_std__string_cxx
@DoNotStrip
@Keep
private constructor(
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData) : Func_void_std__string {
  @Keep
  @DoNotStrip
  override fun invoke(error: String) {
    return invoke_cxx(error)
  }

  @FastNative
  private external fun invoke_cxx(error: String)
}
