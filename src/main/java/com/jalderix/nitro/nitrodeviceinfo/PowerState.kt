package com.jalderix.nitro.nitrodeviceinfo

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Represents the JavaScript Object `PowerState`.
 *
 * @property batteryLevel Charge level of the battery.
 * @property batteryState Battery state of the device (e.g. charging).
 * @property lowPowerMode Whether an OS defined low-power mode is active.
 */
@Keep
@MarkerAnnotation
data class PowerState(
  @MarkerAnnotation @Keep val batteryLevel: Double,
  @MarkerAnnotation @Keep val batteryState: BatteryState,
  @MarkerAnnotation @Keep val lowPowerMode: Boolean
) {
  companion object {
    @MarkerAnnotation
    @Keep
    @JvmStatic
    private fun fromCpp(batteryLevel: Double, batteryState: BatteryState, lowPowerMode: Boolean): PowerState {
      return PowerState(batteryLevel, batteryState, lowPowerMode)
    }
  }
}
