/*
 * Abstract compression object: a subclass implements one-shot Brotli, deflate, raw deflate, gzip
 * and LZO compress and decompress calls that take and return ArrayBuffer synchronously, a crc32
 * checksum, and createStream for chunked work through HybridHybridZlibStreamSpec. Numeric settings
 * such as quality, level and windowBits arrive as Double. createCxxPart builds the CxxPart that
 * connects the object to native code via the external initHybrid.
 */
package com.jalderix.nitro.nitro_zlib

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the NitroZlib HybridObject.
 * Implement this abstract class to create Kotlin-based instances of NitroZlib.
 */
@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
abstract class HybridNitroZlibSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridNitroZlibSpec"
  }

  override fun toString(): String {
    return "[HybridObject NitroZlib]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun brotliCompressSync(data: ArrayBuffer, quality: Double, windowBits: Double): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun brotliDecompressSync(data: ArrayBuffer): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun deflateSync(data: ArrayBuffer, level: Double, windowBits: Double): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun inflateSync(data: ArrayBuffer, windowBits: Double): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun gzipSync(data: ArrayBuffer, level: Double): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun gunzipSync(data: ArrayBuffer): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun deflateRawSync(data: ArrayBuffer, level: Double): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun inflateRawSync(data: ArrayBuffer): ArrayBuffer

  /**
   * Passing the previous result as startCrc continues the checksum over a further chunk; the
   * 32-bit value fits exactly in a Double.
   */
  @DoNotStrip
  @Keep
  abstract fun crc32(data: ArrayBuffer, startCrc: Double): Double

  /**
   * Mode, level and windowBits are fixed when the stream is created, since write only takes data
   * and a flush value.
   */
  @DoNotStrip
  @Keep
  abstract fun createStream(mode: Double, level: Double, windowBits: Double): HybridHybridZlibStreamSpec

  @DoNotStrip
  @Keep
  abstract fun lzoCompressSync(data: ArrayBuffer): ArrayBuffer

  /**
   * outputLength is the only nullable parameter in this spec, so callers may omit it.
   */
  @DoNotStrip
  @Keep
  abstract fun lzoDecompressSync(data: ArrayBuffer, outputLength: Double?): ArrayBuffer

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridNitroZlibSpec): HybridObject.CxxPart(javaPart) {
    protected override external fun initHybrid(): HybridData
  }
}
