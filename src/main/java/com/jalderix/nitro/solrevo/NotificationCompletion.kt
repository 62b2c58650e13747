/*
 * Carries three required true/false flags as an immutable value that native code builds through
 * the companion factory, with equality and hashing by value.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class NotificationCompletion(
  @DoNotStrip
  @Keep
  val alert: Boolean,
  @DoNotStrip
  @Keep
  val sound: Boolean,
  @DoNotStrip
  @Keep
  val badge: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationCompletion) return false
    return Objects.deepEquals(alert, other.alert) && Objects.deepEquals(sound, other.sound) &&
      Objects.deepEquals(badge, other.badge)
  }

  override fun hashCode(): Int {
    // Each flag is boxed before hashing, and Boolean hashes true as 1231 and false as 1237, so
    // flags with the same values hash alike.
    return arrayOf(alert, sound, badge).contentDeepHashCode()
  }

  companion object {
    // Called from native code to build an instance.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(alert: Boolean, sound: Boolean, badge: Boolean): NotificationCompletion {
      return NotificationCompletion(alert, sound, badge)
    }
  }
}
