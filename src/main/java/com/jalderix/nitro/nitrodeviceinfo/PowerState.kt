package com.jalderix.nitro.nitrodeviceinfo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript Object `PowerState`.
 *
 * @property batteryLevel Charge level of the battery.
 * @property batteryState Battery state of the device (e.g. charging).
 * @property lowPowerMode Whether an OS defined low-power mode is active.
 */
@Keep
@DoNotStrip
data class PowerState(
  @DoNotStrip @Keep val batteryLevel: Double,
  @DoNotStrip @Keep val batteryState: BatteryState,
  @DoNotStrip @Keep val lowPowerMode: Boolean
) {
  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(batteryLevel: Double, batteryState: BatteryState, lowPowerMode: Boolean): PowerState {
      return PowerState(batteryLevel, batteryState, lowPowerMode)
    }
  }
}
