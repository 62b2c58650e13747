/*
 * Declares what a RenlaVan hybrid object offers native callers: audio input, cipher and encoder
 * factories, configuration, session start and stop, status, and three callback registrations.
 * Native code registers callbacks through the private _cxx methods, which take the Func_*
 * interfaces and pass them on as the Kotlin function types those interfaces extend. createCxxPart
 * supplies the CxxPart whose initHybrid is native.
 */
package com.jalderix.nitro.renlavan

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
abstract class HybridRenlaVanSpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridRenlaVanSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Implemented in native code; returns the handle that binds this Kotlin object to its native
     * part.
     */
    protected override external fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridRenlaVanSpec"
  }

  @DoNotStrip
  @Keep
  abstract fun appendAudioData(data: ArrayBuffer): Unit

  @DoNotStrip
  @Keep
  abstract fun createCipher(sessionKey: ArrayBuffer): HybridWaveCipherSpec

  @DoNotStrip
  @Keep
  abstract fun createEncoder(
    sampleRate: Double,
    channels: Double,
    bitrate: Double
  ): HybridOpusEncoderSpec

  @DoNotStrip
  @Keep
  abstract fun getServiceStatus(): AsrServiceStatus

  @DoNotStrip
  @Keep
  abstract fun setDoubaoConfig(config: DoubaoConfig): Unit

  @DoNotStrip
  @Keep
  abstract fun start(
    pipePath: String?,
    locale: String?,
    engine: AsrEngine?
  ): Unit

  @DoNotStrip
  @Keep
  abstract fun stop(): Unit

  @DoNotStrip
  @Keep
  private fun onAudioData_cxx(callback: Func_void_std__shared_ptr_ArrayBuffer_): Unit {
    // Func_void_std__shared_ptr_ArrayBuffer_ extends (ArrayBuffer) -> Unit, so the wrapper is
    // passed on as the lambda itself.
    this.onAudioData(callback)
  }

  @DoNotStrip
  @Keep
  private fun onServiceStatusChanged_cxx(callback: Func_void_AsrServiceStatus): Unit {
    // The same hand-off for status callbacks, with no conversion.
    this.onServiceStatusChanged(callback)
  }

  @DoNotStrip
  @Keep
  private fun onTranscript_cxx(callback: Func_void_std__string_bool_std__vector_AsrTranscriptPart_): Unit {
    // The same hand-off for transcript callbacks; the wrapper already has the three-argument
    // function type.
    this.onTranscript(callback)
  }

  abstract fun onAudioData(callback: (ArrayBuffer) -> Unit): Unit

  abstract fun onServiceStatusChanged(callback: (AsrServiceStatus) -> Unit): Unit

  abstract fun onTranscript(callback: (text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) -> Unit): Unit

  override fun toString(): String {
    return "[HybridObject RenlaVan]"
  }

  override fun createCxxPart(): CxxPart {
    // Builds a new CxxPart for this object on each call.
    return HybridRenlaVanSpec.CxxPart(this)
  }
}
