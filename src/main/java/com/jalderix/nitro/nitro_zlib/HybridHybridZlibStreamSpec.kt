/*
 * Abstract compression stream handed out by HybridNitroZlibSpec.createStream: each write passes
 * one ArrayBuffer chunk with a flush value and returns the output ArrayBuffer synchronously, while
 * CxxPart links the object to its native peer.
 */
package com.jalderix.nitro.nitro_zlib

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the HybridZlibStream HybridObject.
 * Implement this abstract class to create Kotlin-based instances of HybridZlibStream.
 */
@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
abstract class HybridHybridZlibStreamSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridHybridZlibStreamSpec"
  }

  override fun toString(): String {
    return "[HybridObject HybridZlibStream]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun write(data: ArrayBuffer, flush: Double): ArrayBuffer

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridHybridZlibStreamSpec): HybridObject.CxxPart(javaPart) {
    /**
     * External, so its native library must be loaded before the first call.
     */
    protected override external fun initHybrid(): HybridData
  }
}
