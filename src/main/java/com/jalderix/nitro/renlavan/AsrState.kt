/*
 * Lists the service states, each with an integer code in value equal to its position, from IDLE at
 * 0 to ERROR at 4.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * 服务状态
 */
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantBackticks",
    "FunctionName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
@DoNotStrip
enum class AsrState(
  @field:DoNotStrip
  @field:Keep
  val value: Int,
) {
  IDLE(0),
  PREPARING(1),
  DOWNLOADING(2),
  READY(3),
  ERROR(4);

  companion object
}
