package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import java.util.Objects

@MarkerAnnotation
@Keep
data class NotificationCompletion(
  @MarkerAnnotation
  @Keep
  val alert: Boolean,
  @MarkerAnnotation
  @Keep
  val sound: Boolean,
  @MarkerAnnotation
  @Keep
  val badge: Boolean
) {
  /**
   * Two completions are equal only when alert, sound and badge all match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationCompletion) return false
    return Objects.deepEquals(alert, other.alert) && Objects.deepEquals(sound, other.sound) &&
      Objects.deepEquals(badge, other.badge)
  }

  /**
   * Hashes the same three flags as equals, so equal instances get equal hashes.
   */
  override fun hashCode(): Int {
    return arrayOf(alert, sound, badge).contentDeepHashCode()
  }

  companion object {
    // Called from native code to build an instance.
    @MarkerAnnotation
    @Keep
    @JvmStatic
    private fun fromCpp(alert: Boolean, sound: Boolean, badge: Boolean): NotificationCompletion {
      return NotificationCompletion(alert, sound, badge)
    }
  }
}
