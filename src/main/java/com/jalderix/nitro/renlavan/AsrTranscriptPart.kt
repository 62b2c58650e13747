package com.jalderix.nitro.renlavan

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import java.util.Objects

/**
 * 语音识别片段
 */
@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
@MarkerAnnotation
data class AsrTranscriptPart (
  /**
   * 识别文本
   */
  @MarkerAnnotation
  @Keep
  val text: String,
  /**
   * 起始时间
   */
  @MarkerAnnotation
  @Keep
  val start: Double,
  /**
   * 持续时间
   */
  @MarkerAnnotation
  @Keep
  val duration: Double,
  /**
   * 置信度
   */
  @MarkerAnnotation
  @Keep
  val confidence: Double,
  /**
   * 带标点的词语
   */
  @MarkerAnnotation
  @Keep
  val punctuatedWord: String?
) {
  /**
   * start, duration and confidence compare with Double.equals, so two parts with NaN confidence
   * are equal, but start 0.0 and -0.0 are not.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AsrTranscriptPart) return false
    return Objects.deepEquals(text, other.text) &&
      Objects.deepEquals(start, other.start) &&
      Objects.deepEquals(duration, other.duration) &&
      Objects.deepEquals(confidence, other.confidence) &&
      Objects.deepEquals(punctuatedWord, other.punctuatedWord)
  }

  /**
   * Same five fields and Double rules as equals; a null punctuatedWord contributes 0.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(text, start, duration, confidence, punctuatedWord).contentDeepHashCode()
  }

  companion object {
    @JvmStatic
    @MarkerAnnotation
    @Keep
    @Suppress("unused")
    private fun fromCpp(
      text: String,
      start: Double,
      duration: Double,
      confidence: Double,
      punctuatedWord: String?
    ): AsrTranscriptPart {
      return AsrTranscriptPart(text, start, duration, confidence, punctuatedWord)
    }
  }
}
