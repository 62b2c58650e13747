/*
 * Lists the recognition engines a caller can pick, each with a fixed integer code in value equal
 * to its position; DEFAULT takes 0, so the named engines start at 1.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * 语音识别引擎选择
 */
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantBackticks",
    "FunctionName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
@DoNotStrip
enum class AsrEngine(
  @field:DoNotStrip
  @field:Keep
  val value: Int,
) {
  DEFAULT(0),
  SPEECHANALYZER(1),
  SFSPEECHRECOGNIZER(2),
  DOUBAO(3);

  companion object
}
