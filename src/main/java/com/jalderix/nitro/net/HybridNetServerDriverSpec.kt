/*
 * Declares a listening-server hybrid object that a subclass implements and native code drives
 * through JNI. It listens on TCP, TLS, Unix-socket paths or an existing descriptor, and it hands
 * off HTTP/2 sessions. Events are delivered to the onEvent callback as a listener id plus an
 * ArrayBuffer. Native code reads and replaces that callback through the private getOnEvent_cxx and
 * setOnEvent_cxx bridges, because the property itself has no keep annotations.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the NetServerDriver HybridObject.
 * Implement this abstract class to create Kotlin-based instances of NetServerDriver.
 */
@Keep
@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName",
  "PropertyName", "EnumEntryName", "ClassName", "EnumName"
)
abstract class HybridNetServerDriverSpec: HybridObject() {
  // Properties
  abstract var onEvent: (ListenerId: Double, Data: ArrayBuffer) -> Unit

  @get:DoNotStrip
  @get:Keep
  abstract val localAddress: String

  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var maxConnections: Double

  // Methods
  @DoNotStrip
  @Keep
  abstract fun listen(port: Double, host: String, backlog: Double?, ipv6Only: Boolean?, reusePort: Boolean?): Unit

  /**
   * Unlike listen, host comes last here, after the nullable options, so positional callers must
   * not reuse listen's argument order.
   */
  @DoNotStrip
  @Keep
  abstract fun listenTLS(port: Double, secureContextId: Double, backlog: Double?, ipv6Only: Boolean?, reusePort: Boolean?, host: String): Unit

  @DoNotStrip
  @Keep
  abstract fun listenUnix(path: String, backlog: Double?): Unit

  @DoNotStrip
  @Keep
  abstract fun listenTLSUnix(path: String, secureContextId: Double, backlog: Double?): Unit

  @DoNotStrip
  @Keep
  abstract fun listenHandle(fd: Double, backlog: Double?): Unit

  @DoNotStrip
  @Keep
  abstract fun close(): Unit

  @DoNotStrip
  @Keep
  abstract fun setHttp2Mode(mode: Double): Unit

  @DoNotStrip
  @Keep
  abstract fun takeHttp2Session(): HybridHttp2ServerSessionDriverSpec

  companion object {
    protected const val TAG = "HybridNetServerDriverSpec"
  }

  @DoNotStrip
  @Keep
  private fun getOnEvent_cxx(): Func_void_double_std__shared_ptr_ArrayBuffer_ {
    return Func_void_double_std__shared_ptr_ArrayBuffer__java(onEvent)
  }

  @DoNotStrip
  @Keep
  private fun setOnEvent_cxx(value: Func_void_double_std__shared_ptr_ArrayBuffer_) {
    // This compiles only because the bridge type is itself a (Double, ArrayBuffer) -> Unit, so the
    // value coming from native code is stored without unwrapping.
    onEvent = value
  }

  override fun toString(): String {
    return "[HybridObject NetServerDriver]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * The C++ part of HybridNetServerDriverSpec.
   */
  @Suppress("KotlinJniMissingFunction", "PropertyName")
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridNetServerDriverSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
}
