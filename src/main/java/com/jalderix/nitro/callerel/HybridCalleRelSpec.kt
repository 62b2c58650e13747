package com.jalderix.nitro.callerel

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.core.ArrayBuffer

/**
 * A Kotlin class representing the CalleRel HybridObject.
 * Implement this abstract class to create Kotlin-based instances of CalleRel.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantUnitReturnType", "unused",
)
abstract class HybridCalleRelSpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCalleRelSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  @DoNotStrip
  @Keep
  abstract fun setup(options: AudioRecordOptions): Unit

  @DoNotStrip
  @Keep
  abstract fun start(): Unit

  /**
   * The result is delivered asynchronously as a String through the Promise.
   */
  @DoNotStrip
  @Keep
  abstract fun stop(): Promise<String>

  abstract fun onData(callback: (data: ArrayBuffer) -> Unit): Unit

  // Entry point for C++, which passes the callback as a wrapped lambda
  @Keep
  @DoNotStrip
  private fun onData_cxx(callback: Func_void_std__shared_ptr_ArrayBuffer_) {
    // The wrapped callback is already an (ArrayBuffer) -> Unit, so it is passed to onData
    // unchanged.
    onData(callback)
  }

  companion object {
    protected const val TAG = "HybridCalleRelSpec"
  }

  public override fun toString(): String {
    return "[HybridObject CalleRel]"
  }

  override fun createCxxPart(): CxxPart = CxxPart(this)
}
