package com.jalderix.nitro.jaldatia

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Kotlin class representing the JaldaTia HybridObject.
 * Implement this abstract class to create Kotlin-based instances of JaldaTia.
 */
@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet")
abstract class HybridJaldaTiaSpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject JaldaTia]"
  }

  /**
   * Builds the native counterpart bound to this instance. The return type narrows the base type to
   * this spec's own CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun checkAvailability(source: String, target: String): Promise<LanguageAvailabilityStatus>
  /**
   * Resolves with the translated string for one text, from source to target.
   */
  @DoNotStrip
  @Keep
  abstract fun translate(text: String, source: String, target: String): Promise<String>
  @DoNotStrip
  @Keep
  abstract fun translateBatch(texts: Array<String>, source: String, target: String): Promise<Array<String>>

  // Native counterpart of this HybridObject
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridJaldaTiaSpec): HybridObject.CxxPart(javaPart) {
    // Implemented in the native library, so it must be loaded before this is called or an
    // UnsatisfiedLinkError is thrown.
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridJaldaTiaSpec"
  }
}
