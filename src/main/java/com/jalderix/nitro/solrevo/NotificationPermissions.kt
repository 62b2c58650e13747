package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Each flag is nullable, and equals and hashCode keep null apart from false.
 */
@DoNotStrip
@Keep
data class NotificationPermissions(
  /** Whether the app can show alerts. */
  @DoNotStrip
  @Keep
  val alert: Boolean?,
  /** Whether the app can badge its icon. */
  @DoNotStrip
  @Keep
  val badge: Boolean?,
  /** Whether the app can play sounds. */
  @DoNotStrip
  @Keep
  val sound: Boolean?,
  /** Whether the app can show alerts in CarPlay. */
  @DoNotStrip
  @Keep
  val carPlay: Boolean?,
  /** Whether the app can show critical alerts. */
  @DoNotStrip
  @Keep
  val criticalAlert: Boolean?,
  @DoNotStrip
  @Keep
  val providesAppNotificationSettings: Boolean?,
  /** Whether the app has provisional authorization. */
  @DoNotStrip
  @Keep
  val provisional: Boolean?,
  /** Whether the app can show notifications on the lock screen. */
  @DoNotStrip
  @Keep
  val lockScreen: Boolean?,
  /** Whether the app can show notifications in the Notification Center. */
  @DoNotStrip
  @Keep
  val notificationCenter: Boolean?
) {
  /**
   * Compares all nine flags in declaration order and stops at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationPermissions) return false
    return Objects.deepEquals(alert, other.alert) && Objects.deepEquals(badge, other.badge) &&
      Objects.deepEquals(sound, other.sound) && Objects.deepEquals(carPlay, other.carPlay) &&
      Objects.deepEquals(criticalAlert, other.criticalAlert) &&
      Objects.deepEquals(providesAppNotificationSettings, other.providesAppNotificationSettings) &&
      Objects.deepEquals(provisional, other.provisional) &&
      Objects.deepEquals(lockScreen, other.lockScreen) &&
      Objects.deepEquals(notificationCenter, other.notificationCenter)
  }

  /**
   * Hashes the same nine flags as equals. The array order fixes the value, so reordering it
   * changes every hash without breaking equality.
   */
  override fun hashCode(): Int {
    return arrayOf<Boolean?>(alert, badge, sound, carPlay, criticalAlert, providesAppNotificationSettings, provisional, lockScreen, notificationCenter).contentDeepHashCode()
  }

  companion object {
    // Called from native code to build an instance.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(alert: Boolean?, badge: Boolean?, sound: Boolean?, carPlay: Boolean?, criticalAlert: Boolean?, providesAppNotificationSettings: Boolean?, provisional: Boolean?, lockScreen: Boolean?, notificationCenter: Boolean?): NotificationPermissions {
      // Arguments pass straight through in constructor order. All nine share one type, so a
      // swapped pair still compiles and silently moves a flag.
      return NotificationPermissions(alert, badge, sound, carPlay, criticalAlert, providesAppNotificationSettings, provisional, lockScreen, notificationCenter)
    }
  }
}
