package com.jalderix.nitro.renlavan

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * 服务状态
 */
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantBackticks",
    "FunctionName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
@MarkerAnnotation
enum class AsrState(
  @field:MarkerAnnotation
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
