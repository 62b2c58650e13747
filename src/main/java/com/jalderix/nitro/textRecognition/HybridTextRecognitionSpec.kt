/*
 * Defines the contract that a Kotlin TextRecognition hybrid object must fulfil: checking,
 * downloading and deleting per-language models, and recognizing text from an image URL, buffer
 * data or ink strokes. Every operation returns a Promise instead of a direct value. When
 * HybridObject asks for its native half, createCxxPart wraps this instance in CxxPart, whose
 * initHybrid is implemented natively.
 */
package com.jalderix.nitro.textRecognition

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import java.io.IOException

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
@DoNotStrip
@Keep
abstract class HybridTextRecognitionSpec(): HybridObject() {
  companion object {
    protected const val TAG = "HybridTextRecognitionSpec"
  }

  override fun toString(): String {
    return "[HybridObject TextRecognition]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * Receives the Kotlin object it belongs to and obtains its HybridData from the external
   * initHybrid, so there is no Kotlin body to change here.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridTextRecognitionSpec): HybridObject.CxxPart(javaPart) {
    // Implemented on the C++ side
    external override fun initHybrid(): HybridData
  }

  @DoNotStrip
  @Keep
  abstract fun isModelDownloaded(language: String): Promise<Boolean>

  @DoNotStrip
  @Keep
  abstract fun downloadModel(language: String): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun deleteModel(language: String): Promise<Unit>

  @DoNotStrip
  @Keep
  @Throws(IOException::class)
  abstract fun recognize(imageURL: String, options: TextRecognitionOptions): Promise<TextRecognitionResult>

  @DoNotStrip
  @Keep
  abstract fun recognizeInk(ink: Ink, language: String, engine: TextRecognitionEngine): Promise<DigitalInkRecognitionResult>

  @DoNotStrip
  @Keep
  abstract fun recognizeData(imageURL: ArrayBuffer, options: TextRecognitionOptions): Promise<TextRecognitionResult>
}
