/*
 * Declares the WaveCipher hybrid object contract: a read-only session key and current nonce,
 * encrypt from one ArrayBuffer to another, and reset. Subclasses such as HybridWaveCipher provide
 * these members. createCxxPart pairs each instance with a CxxPart, whose native initHybrid sets up
 * the C++ side.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the WaveCipher HybridObject.
 * Implement this abstract class to create Kotlin-based instances of WaveCipher.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantUnitReturnType", "unused",
)
abstract class HybridWaveCipherSpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridWaveCipherSpec): HybridObject.CxxPart(javaPart) {
    /**
     * This is external, so the native library that defines it must be loaded before the first
     * call.
     */
    external override fun initHybrid(): HybridData
  }

  /**
   * Get the sessionKey
   */
  @get:DoNotStrip
  @get:Keep
  abstract val sessionKey: ArrayBuffer

  /**
   * Get the currentNonce
   */
  @get:DoNotStrip
  @get:Keep
  abstract val currentNonce: ArrayBuffer

  /**
   * Takes the data as an ArrayBuffer and returns the result as a separate ArrayBuffer.
   */
  @DoNotStrip
  @Keep
  abstract fun encrypt(data: ArrayBuffer): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun reset()

  companion object {
    protected const val TAG = "HybridWaveCipherSpec"
  }

  /**
   * Returns the same fixed text for every instance.
   */
  public override fun toString(): String {
    return "[HybridObject WaveCipher]"
  }

  /**
   * Creates a new CxxPart bound to this instance on each call.
   */
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
