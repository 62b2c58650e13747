/*
 * Names which engine a status reports, each with a fixed integer code in value equal to its
 * position.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * 识别引擎类型
 */
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantBackticks",
    "FunctionName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
@DoNotStrip
enum class AsrFramework(
  @field:DoNotStrip
  @field:Keep
  val value: Int,
) {
  /**
   * These codes are offset from AsrEngine, where SPEECHANALYZER is 1 and DOUBAO is 3, so map
   * between the two enums by name, not by value.
   */
  SPEECHANALYZER(0),
  SFSPEECHRECOGNIZER(1),
  DOUBAO(2),
  UNKNOWN(3);

  companion object
}
