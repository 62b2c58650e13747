package com.jalderix.nitro.textRecognition

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import java.io.IOException
import values.UnitValue

/**
 * A Kotlin class representing the TextRecognition HybridObject.
 * Implement this abstract class to create Kotlin-based instances of TextRecognition.
 */
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "CanBeVal", "MemberVisibilityCanBePrivate", "PropertyName",
  "RemoveRedundantQualifierName", "LocalVariableName",
  "RedundantUnitReturnType"
)
@MarkerAnnotation
@Keep
abstract class HybridTextRecognitionSpec(): HybridObject() {
  companion object {
    protected const val TAG = "HybridTextRecognitionSpec"
  }

  override fun toString(): String {
    return "[HybridObject TextRecognition]"
  }

  /**
   * Each instance gets its own CxxPart wrapping it. initHybrid comes from the native library,
   * which must already be loaded.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @MarkerAnnotation
  @Keep
  protected open class CxxPart(javaPart: HybridTextRecognitionSpec): HybridObject.CxxPart(javaPart) {
    // Implemented on the C++ side
    external override fun initHybrid(): HybridData
  }

  @MarkerAnnotation
  @Keep
  abstract fun isModelDownloaded(language: String): Promise<Boolean>

  @MarkerAnnotation
  @Keep
  abstract fun downloadModel(language: String): Promise<UnitValue>

  @MarkerAnnotation
  @Keep
  abstract fun deleteModel(language: String): Promise<UnitValue>

  /**
   * The only member declared to throw IOException. Java callers must handle it even though the
   * result is also a promise.
   */
  @MarkerAnnotation
  @Keep
  @Throws(IOException::class)
  abstract fun recognize(imageURL: String, options: TextRecognitionOptions): Promise<TextRecognitionResult>

  @MarkerAnnotation
  @Keep
  abstract fun recognizeInk(ink: Ink, language: String, engine: TextRecognitionEngine): Promise<DigitalInkRecognitionResult>

  @MarkerAnnotation
  @Keep
  abstract fun recognizeData(imageURL: ArrayBuffer, options: TextRecognitionOptions): Promise<TextRecognitionResult>
}
