/*
 * Kotlin face of a no-argument callback whose body lives in native code: invoke forwards straight
 * to the external invoke_cxx, and mHybridData keeps the link to the native peer.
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
class Func_void_cxx
/**
 * Private but kept from stripping, so only the class itself, JNI or reflection can build one.
 */
@DoNotStrip
@Keep
private constructor(
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData) : Func_void {
  @Keep
  @DoNotStrip
  override fun invoke() {
    return invoke_cxx()
  }

  @FastNative
  private external fun invoke_cxx()
}
