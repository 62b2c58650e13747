/*
 * Declares the abstract Kotlin side of the Audio hybrid object. Subclasses implement
 * track-duration queries from a URL or from bytes, PCM extraction in callback, promise and
 * blocking forms, audio conversion, streaming of PCM and MP3 data, a sync player and event
 * listeners. @DoNotStrip and @Keep keep these members and their names through code shrinking. Each
 * method that takes a callback has a private _cxx twin that passes the native wrapper straight to
 * the abstract method. createCxxPart pairs each instance with a CxxPart whose external initHybrid
 * supplies its HybridData.
 */
package com.jalderix.nitro.audio

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

import java.io.IOException

/**
 * A Kotlin class representing the Audio HybridObject.
 * Implement this abstract class to create Kotlin-based instances of Audio.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "ClassName", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridAudioSpec: HybridObject() {
  // Methods
  @DoNotStrip
  @Keep
  abstract fun getTrackDurations(url: String): TrackDurations
  @DoNotStrip
  @Keep
  abstract fun getTrackDurationsFromData(data: ArrayBuffer): TrackDurations
  /**
   * This method has no keep annotations, because the private extractPCM_cxx below is the annotated
   * entry. The Promise<Unit> the subclass returns is passed back unchanged.
   */
  abstract fun extractPCM(url: String, onData: (data: ArrayBuffer) -> Unit): Promise<Unit>

  // Called from C++ with the native callback wrapper
  @DoNotStrip
  @Keep
  private fun extractPCM_cxx(url: String, onData: Func_void_std__shared_ptr_ArrayBuffer_): Promise<Unit> {
    // The wrapper goes into a parameter of type (ArrayBuffer) -> Unit, which compiles only because
    // Func_void_std__shared_ptr_ArrayBuffer_ is that function type, so no adapter object is built.
    val __result = extractPCM(url, onData)
    return __result
  }
  @DoNotStrip
  @Keep
  abstract fun extractPCMAsync(url: String): Promise<ArrayBuffer>
  @DoNotStrip
  @Keep
  abstract fun extractPCMFromDataAsync(data: ArrayBuffer): Promise<ArrayBuffer>
  @DoNotStrip
  @Throws(IOException::class)
  @Keep
  abstract fun extractPCMSync(url: String): ArrayBuffer
  @DoNotStrip
  @Keep
  abstract fun stopExtractPCM()
  @DoNotStrip
  @Keep
  abstract fun convertAudio(inputPath: String, outputPath: String, options: AudioConvertOptions): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun activeAudioSession(category: String)
  @DoNotStrip
  @Keep
  abstract fun streamPCMDataAsBase64(base64EncodedPCMData: String)
  @DoNotStrip
  @Keep
  abstract fun streamPCMData(pcmData: ArrayBuffer)
  @DoNotStrip
  @Keep
  abstract fun cleanup()
  /**
   * Counts such as sampleRate and channels arrive as Double, so an implementation that needs
   * integers must convert them itself, for example 44100.0 to 44100.
   */
  @DoNotStrip
  @Keep
  abstract fun initSyncPlayer(sampleRate: Double, channels: Double, delay: Double, bufferType: String)
  @DoNotStrip
  @Keep
  abstract fun getSyncPosition(): Double
  @DoNotStrip
  @Keep
  abstract fun pushSyncData(data: ArrayBuffer)
  @DoNotStrip
  @Keep
  abstract fun stopSyncPlayer()
  @DoNotStrip
  @Keep
  abstract fun initAudioPlayer(sampleRate: Double, channels: Double, timeNotificationInterval: Double)
  @DoNotStrip
  @Keep
  abstract fun streamMP3DataArray(mp3Data: DoubleArray)
  @DoNotStrip
  @Keep
  abstract fun streamMP3Data(mp3Data: ArrayBuffer)
  abstract fun addListener(listenerId: String, event: String, callback: (payload: CallbackPayload) -> Unit)

  // Called from C++ with the native callback wrapper
  @DoNotStrip
  @Keep
  private fun addListener_cxx(listenerId: String, event: String, callback: Func_void_CallbackPayload) {
    // This is the same pass-through as extractPCM_cxx: Func_void_CallbackPayload is used directly
    // as the (CallbackPayload) -> Unit callback, and the returned value is just Unit.
    val __result = addListener(listenerId, event, callback)
    return __result
  }
  @DoNotStrip
  @Keep
  abstract fun removeListener(listenerId: String)
  @DoNotStrip
  @Keep
  abstract fun removeAllListener()

  /**
   * A new CxxPart wrapping this instance is built on every call.
   */
  override fun createCxxPart(): HybridAudioSpec.CxxPart = HybridAudioSpec.CxxPart(this)

  // Holds the native (C++) counterpart of this HybridObject.
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridAudioSpec) : HybridObject.CxxPart(javaPart) {
    // C++ (JNI) implementation hooks
    protected external override fun initHybrid(): HybridData
  }

  /**
   * The result is a fixed string, whatever the instance's state.
   */
  override fun toString(): String {
    return "[HybridObject Audio]"
  }

  companion object {
    protected const val TAG = "HybridAudioSpec"
  }
}
