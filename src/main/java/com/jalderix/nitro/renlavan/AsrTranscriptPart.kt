/*
 * Holds one recognized piece of text with its start time, duration, confidence and an optional
 * punctuated form. Equality and hashing cover all five fields by value, and fromCpp rebuilds an
 * instance from arguments given in declaration order.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * 语音识别片段
 */
@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
@DoNotStrip
data class AsrTranscriptPart (
  /**
   * 识别文本
   */
  @DoNotStrip
  @Keep
  val text: String,
  /**
   * 起始时间
   */
  @DoNotStrip
  @Keep
  val start: Double,
  /**
   * 持续时间
   */
  @DoNotStrip
  @Keep
  val duration: Double,
  /**
   * 置信度
   */
  @DoNotStrip
  @Keep
  val confidence: Double,
  /**
   * 带标点的词语
   */
  @DoNotStrip
  @Keep
  val punctuatedWord: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AsrTranscriptPart) return false
    // The Double fields compare through Double.equals, so NaN matches NaN but 0.0 and -0.0 do not;
    // a null punctuatedWord matches only null.
    return Objects.deepEquals(text, other.text) &&
      Objects.deepEquals(start, other.start) &&
      Objects.deepEquals(duration, other.duration) &&
      Objects.deepEquals(confidence, other.confidence) &&
      Objects.deepEquals(punctuatedWord, other.punctuatedWord)
  }

  override fun hashCode(): Int {
    // Hashes the same five fields, with null as 0 and each Double by its bits, which keeps the
    // hash consistent with equals.
    return arrayOf<Any?>(text, start, duration, confidence, punctuatedWord).contentDeepHashCode()
  }

  companion object {
    @JvmStatic
    @DoNotStrip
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
