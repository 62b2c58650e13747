/*
 * Carries one callback event, a type string and an optional current time, from native code to
 * Kotlin. It is built through the static fromCpp factory, and equality and hashing both cover
 * exactly these two fields.
 */
package com.jalderix.nitro.audio

import androidx.annotation.Keep

import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

// Struct CallbackPayload, created from C++ through fromCpp
@DoNotStrip
@Keep
data class CallbackPayload(
  @DoNotStrip
  @Keep
  val type: String,
  @DoNotStrip
  @Keep
  val currentTime: Double?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CallbackPayload) return false
    return Objects.deepEquals(this.type, other.type) &&
      Objects.deepEquals(this.currentTime, other.currentTime)
  }

  /**
   * Hashes the same fields that equals compares, so equal payloads give equal hashes.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(type, currentTime).contentDeepHashCode()
  }

  companion object {
    /**
    * Constructor called from C++
    */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(type: String, currentTime: Double?): CallbackPayload {
      return CallbackPayload(type, currentTime)
    }
  }
}
