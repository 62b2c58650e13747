/*
 * Holds one snapshot of a recognition service: which engine it reports, its current state, model
 * download progress and an optional error message. Equality and hashing compare all four fields by
 * value, and fromCpp builds an instance from arguments given in declaration order.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/** 语音识别服务状态 */
@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
@DoNotStrip
data class AsrServiceStatus (
  /**
   * 引擎类型
   */
  @DoNotStrip
  @Keep
  val framework: AsrFramework,
  /**
   * 当前状态
   */
  @DoNotStrip
  @Keep
  val state: AsrState,
  /**
   * 模型下载进度
   */
  @DoNotStrip
  @Keep
  val downloadProgress: Double,
  /**
   * 错误信息
   */
  @DoNotStrip
  @Keep
  val errorMessage: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AsrServiceStatus) return false
    // deepEquals on boxed Doubles goes through Double.equals, so a NaN progress equals NaN while
    // 0.0 and -0.0 differ; two null messages match.
    return Objects.deepEquals(framework, other.framework) &&
      Objects.deepEquals(state, other.state) &&
      Objects.deepEquals(downloadProgress, other.downloadProgress) &&
      Objects.deepEquals(errorMessage, other.errorMessage)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(framework, state, downloadProgress, errorMessage).contentDeepHashCode()
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    @Suppress("unused")
    private fun fromCpp(framework: AsrFramework, state: AsrState, downloadProgress: Double, errorMessage: String?): AsrServiceStatus {
      return AsrServiceStatus(framework, state, downloadProgress, errorMessage)
    }
  }
}
