/*
 * Packs four optional permission-request flags into an immutable value that native code creates
 * through the companion factory. Each flag may be null as well as true or false, and equality and
 * hashing treat null as a distinct third state.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class NotificationPermissionOptions(
  @DoNotStrip
  @Keep
  val providesAppNotificationSettings: Boolean?,
  @DoNotStrip
  @Keep
  val provisional: Boolean?,
  @DoNotStrip
  @Keep
  val carPlay: Boolean?,
  @DoNotStrip
  @Keep
  val criticalAlert: Boolean?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationPermissionOptions) return false
    // Objects.deepEquals matches null only with null, so a null flag never equals an explicit
    // false.
    return Objects.deepEquals(providesAppNotificationSettings, other.providesAppNotificationSettings) &&
      Objects.deepEquals(provisional, other.provisional) && Objects.deepEquals(carPlay, other.carPlay) &&
      Objects.deepEquals(criticalAlert, other.criticalAlert)
  }

  override fun hashCode(): Int {
    // Null entries hash as 0, which keeps this consistent with equals above.
    return arrayOf<Boolean?>(providesAppNotificationSettings, provisional, carPlay, criticalAlert).contentDeepHashCode()
  }

  companion object {
    // Called from native code to build an instance.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(providesAppNotificationSettings: Boolean?, provisional: Boolean?, carPlay: Boolean?, criticalAlert: Boolean?): NotificationPermissionOptions {
      return NotificationPermissionOptions(providesAppNotificationSettings, provisional, carPlay, criticalAlert)
    }
  }
}
