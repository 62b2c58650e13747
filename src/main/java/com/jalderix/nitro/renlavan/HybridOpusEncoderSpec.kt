package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the OpusEncoder HybridObject.
 * Implement this abstract class to create Kotlin-based instances of OpusEncoder.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantUnitReturnType", "unused",
)
abstract class HybridOpusEncoderSpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridOpusEncoderSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  /**
   * Get the bitrate
   */
  @get:DoNotStrip
  @get:Keep
  abstract val bitrate: Double

  /**
   * Get the sampleRate
   */
  @get:DoNotStrip
  @get:Keep
  abstract val sampleRate: Double

  /**
   * Get the channels
   */
  @get:DoNotStrip
  @get:Keep
  abstract val channels: Double

  /**
   * frameSize arrives as a Double, as every JS number does here. The encoded bytes come back as an
   * ArrayBuffer.
   */
  @DoNotStrip
  @Keep
  abstract fun encode(pcmData: ArrayBuffer, frameSize: Double): ArrayBuffer

  companion object {
    protected const val TAG = "HybridOpusEncoderSpec"
  }

  public override fun toString(): String {
    return "[HybridObject OpusEncoder]"
  }

  /**
   * Each instance gets its own CxxPart, bound to this Kotlin object.
   */
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
