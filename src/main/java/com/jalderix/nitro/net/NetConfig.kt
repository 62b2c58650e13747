/*
 * Carries the optional worker thread count and debug flag passed to
 * HybridNetDriverSpec.initWithConfig, and either of them may be null.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript object/struct "NetConfig".
 */
@Keep
@DoNotStrip
@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "CanBeParameter", "PropertyName")
data class NetConfig(
  @field:DoNotStrip
  @field:Keep
  val workerThreads: Double?,
  @field:DoNotStrip
  @field:Keep
  val debug: Boolean?
) {
  companion object {
    /**
     * Constructor called from C++
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(workerThreads: Double?, debug: Boolean?): NetConfig {
      // This method is private yet @JvmStatic and kept, so native code can build instances through
      // a static JNI call.
      return NetConfig(workerThreads, debug)
    }
  }
}
