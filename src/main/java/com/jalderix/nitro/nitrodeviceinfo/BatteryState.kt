/*
 * Each case carries its JS numeric value in value; Keep and DoNotStrip stop the enum and that
 * field from being stripped or renamed.
 */
package com.jalderix.nitro.nitrodeviceinfo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JavaScript enum `BatteryState`: whether the device is charging.
 */
@Keep
@DoNotStrip
enum class BatteryState(
  @field:DoNotStrip
  @field:Keep
  val value: Int,
) {
  UNKNOWN(0),
  UNPLUGGED(1),
  CHARGING(2),
  FULL(3);
}
