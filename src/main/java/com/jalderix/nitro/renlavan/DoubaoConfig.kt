/*
 * Holds the five values a Doubao recognizer session is configured with, kept from stripping so
 * native code can read the fields and build instances through fromCpp. equals and hashCode are
 * overridden to compare and hash the fields one by one.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import java.util.Objects

@DoNotStrip
@Keep
data class DoubaoConfig(
  @field:Keep
  @field:DoNotStrip
  val appId: String,
  @field:Keep
  @field:DoNotStrip
  val deviceId: String,
  @field:Keep
  @field:DoNotStrip
  val token: String,
  @field:Keep
  @field:DoNotStrip
  val ticket: String,
  @field:Keep
  @field:DoNotStrip
  val sessionKey: ArrayBuffer
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DoubaoConfig) return false
    // Objects.deepEquals compares the Strings by value; sessionKey is not a Java array, so it
    // falls back to ArrayBuffer's own equals.
    return Objects.deepEquals(appId, other.appId) &&
      Objects.deepEquals(deviceId, other.deviceId) &&
      Objects.deepEquals(token, other.token) &&
      Objects.deepEquals(ticket, other.ticket) &&
      Objects.deepEquals(sessionKey, other.sessionKey)
  }

  override fun hashCode(): Int {
    // Hashes the five values in the same order equals compares them, so configs that are equal
    // field by field get the same hash.
    return arrayOf<Any?>(appId, deviceId, token, ticket, sessionKey).contentDeepHashCode()
  }

  companion object {
    // Called from native code to construct instances
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(appId: String, deviceId: String, token: String, ticket: String, sessionKey: ArrayBuffer): DoubaoConfig {
      // Arguments go to the constructor in declaration order, so the native caller must pass them
      // as appId, deviceId, token, ticket, sessionKey.
      return DoubaoConfig(appId, deviceId, token, ticket, sessionKey)
    }
  }
}
