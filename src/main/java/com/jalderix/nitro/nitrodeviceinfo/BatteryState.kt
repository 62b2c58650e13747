package com.jalderix.nitro.nitrodeviceinfo

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Represents the JavaScript enum `BatteryState`: whether the device is charging.
 */
@Keep
@MarkerAnnotation
enum class BatteryState(
  @field:MarkerAnnotation
  @field:Keep
  val value: Int,
) {
  UNKNOWN(0),
  UNPLUGGED(1),
  CHARGING(2),
  FULL(3);
}
