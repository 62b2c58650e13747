/*
 * Declares a client socket hybrid object that a subclass implements and native code calls through
 * JNI. It opens plain, Unix-socket or TLS connections, and a TLS connection can go directly,
 * through SOCKS or HTTP(S) proxies, or through a profile. After connecting, the stream can be
 * written, paused, resumed, shut down or destroyed. Events arrive through onEvent as a listener id
 * plus an ArrayBuffer. Connection and TLS details are exposed as read-only properties, mostly
 * nullable, and secure contexts are referred to by the Double ids that the driver's create methods
 * return.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the NetSocketDriver HybridObject.
 * Implement this abstract class to create Kotlin-based instances of NetSocketDriver.
 */
@Keep
@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName",
  "PropertyName", "EnumEntryName", "ClassName", "EnumName"
)
abstract class HybridNetSocketDriverSpec: HybridObject() {
  // Properties
  abstract var onEvent: (ListenerId: Double, Data: ArrayBuffer) -> Unit

  @get:DoNotStrip
  @get:Keep
  abstract val authorizationError: String?

  @get:DoNotStrip
  @get:Keep
  abstract val remoteAddress: String?

  @get:DoNotStrip
  @get:Keep
  abstract val localAddress: String?

  @get:DoNotStrip
  @get:Keep
  abstract val id: Double

  /**
   * Apart from onEvent, this is the only property with a setter, so native code can both read
   * these session bytes and supply them back, while every other property is read-only.
   */
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var session: ArrayBuffer?

  @get:DoNotStrip
  @get:Keep
  abstract val isSessionReused: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val peerCertificateJSON: String?

  @get:DoNotStrip
  @get:Keep
  abstract val cipher: String?

  @get:DoNotStrip
  @get:Keep
  abstract val cipherStandardName: String?

  @get:DoNotStrip
  @get:Keep
  abstract val ephemeralKeyInfo: String?

  @get:DoNotStrip
  @get:Keep
  abstract val protocol: String?

  @get:DoNotStrip
  @get:Keep
  abstract val sharedSigalgs: String?

  @get:DoNotStrip
  @get:Keep
  abstract val ALPN: String?

  // Methods
  @DoNotStrip
  @Keep
  abstract fun connect(host: String, port: Double): Unit

  @DoNotStrip
  @Keep
  abstract fun connectUnix(path: String): Unit

  @DoNotStrip
  @Keep
  abstract fun connectTLS(host: String, port: Double, serverName: String, rejectUnauthorized: Boolean?): Unit

  /**
   * Both rejectUnauthorized and secureContextId are nullable here, whereas startTLS requires both,
   * so implementations must handle null for each.
   */
  @DoNotStrip
  @Keep
  abstract fun connectTLSWithContext(host: String, port: Double, serverName: String, rejectUnauthorized: Boolean?, secureContextId: Double?): Unit

  /**
   * serverName and the TLS options follow the proxy settings, so in a positional call the five
   * arguments after port describe the SOCKS proxy.
   */
  @DoNotStrip
  @Keep
  abstract fun connectTLSWithSocks(host: String, port: Double, proxyHost: String, proxyPort: Double, proxyVersion: Double, proxyUsername: String, proxyPassword: String, serverName: String, rejectUnauthorized: Boolean?, secureContextId: Double?): Unit

  @DoNotStrip
  @Keep
  abstract fun connectTLSWithProxy(host: String, port: Double, proxyHost: String, proxyPort: Double, proxyAuthorization: String, serverName: String, rejectUnauthorized: Boolean?, secureContextId: Double?): Unit

  /**
   * Two sets of TLS options travel together: serverName, rejectUnauthorized and secureContextId
   * for the target, and the proxy-prefixed trio for the proxy. Swapping them in a positional call
   * still type-checks.
   */
  @DoNotStrip
  @Keep
  abstract fun connectTLSWithHttpsProxy(host: String, port: Double, proxyHost: String, proxyPort: Double, proxyAuthorization: String, serverName: String, rejectUnauthorized: Boolean?, secureContextId: Double?, proxyServerName: String, proxyRejectUnauthorized: Boolean?, proxySecureContextId: Double?): Unit

  @DoNotStrip
  @Keep
  abstract fun connectTLSWithProfile(host: String, port: Double, serverName: String, profileJson: String, optionsJson: String, proxyJson: String): Unit

  @DoNotStrip
  @Keep
  abstract fun connectUnixTLS(path: String, serverName: String, rejectUnauthorized: Boolean?): Unit

  @DoNotStrip
  @Keep
  abstract fun connectUnixTLSWithContext(path: String, serverName: String, rejectUnauthorized: Boolean?, secureContextId: Double?): Unit

  @DoNotStrip
  @Keep
  abstract fun startTLS(serverName: String, rejectUnauthorized: Boolean, secureContextId: Double): Unit

  @DoNotStrip
  @Keep
  abstract fun write(data: ArrayBuffer): Unit

  @DoNotStrip
  @Keep
  abstract fun pause(): Unit

  @DoNotStrip
  @Keep
  abstract fun resume(): Unit

  @DoNotStrip
  @Keep
  abstract fun shutdown(): Unit

  @DoNotStrip
  @Keep
  abstract fun destroy(): Unit

  @DoNotStrip
  @Keep
  abstract fun setNoDelay(enable: Boolean): Unit

  @DoNotStrip
  @Keep
  abstract fun setKeepAlive(enable: Boolean, delay: Double): Unit

  @DoNotStrip
  @Keep
  abstract fun setTimeout(timeout: Double): Unit

  @DoNotStrip
  @Keep
  abstract fun enableTrace(): Unit

  /**
   * Both the context argument and the result are nullable, so callers must check for a null return
   * before using the bytes.
   */
  @DoNotStrip
  @Keep
  abstract fun exportKeyingMaterial(length: Double, label: String, context: ArrayBuffer?): ArrayBuffer?

  @DoNotStrip
  @Keep
  abstract fun enableKeylog(): Unit

  @DoNotStrip
  @Keep
  abstract fun resetAndDestroy(): Unit

  @DoNotStrip
  @Keep
  abstract fun impersonationAvailable(): Boolean

  companion object {
    protected const val TAG = "HybridNetSocketDriverSpec"
  }

  @DoNotStrip
  @Keep
  private fun getOnEvent_cxx(): Func_void_double_std__shared_ptr_ArrayBuffer_ {
    // Each read wraps the stored lambda in a new bridge value for native code, in the same way as
    // the server spec.
    return Func_void_double_std__shared_ptr_ArrayBuffer__java(onEvent)
  }

  @DoNotStrip
  @Keep
  private fun setOnEvent_cxx(value: Func_void_double_std__shared_ptr_ArrayBuffer_) {
    // Stores the native bridge directly; this compiles because the bridge is itself a (Double,
    // ArrayBuffer) -> Unit.
    onEvent = value
  }

  override fun toString(): String {
    return "[HybridObject NetSocketDriver]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * The C++ part of HybridNetSocketDriverSpec.
   */
  @Suppress("KotlinJniMissingFunction", "PropertyName")
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridNetSocketDriverSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
}
