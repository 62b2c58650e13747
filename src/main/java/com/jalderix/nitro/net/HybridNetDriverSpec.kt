/*
 * Declares the Kotlin side of a hybrid object that a subclass implements and native code calls
 * through JNI. It creates socket, server, HTTP parser and HTTP/2 session objects, and it manages
 * secure contexts that are known only by number. A secure context is made by
 * createEmptySecureContext or createSecureContext, which return a Double, and that number is
 * passed as scId to the add, set and get methods. The @DoNotStrip and @Keep annotations stop
 * shrinkers from removing or renaming members that are reached only from native code.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the NetDriver HybridObject.
 * Implement this abstract class to create Kotlin-based instances of NetDriver.
 */
@Keep
@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName",
  "PropertyName", "EnumEntryName", "ClassName", "EnumName"
)
abstract class HybridNetDriverSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val networkInterfaces: String

  // Methods
  @DoNotStrip
  @Keep
  abstract fun initWithConfig(config: NetConfig): Unit

  @DoNotStrip
  @Keep
  abstract fun createSocket(id: String): HybridNetSocketDriverSpec

  @DoNotStrip
  @Keep
  abstract fun createServer(): HybridNetServerDriverSpec

  /**
   * The Double returned here, like the one from createSecureContext, is the value that the scId
   * parameters below expect, so callers must keep it to configure this context later.
   */
  @DoNotStrip
  @Keep
  abstract fun createEmptySecureContext(): Double

  @DoNotStrip
  @Keep
  abstract fun createHttpParser(mode: Double): HybridHttpParserSpec

  @DoNotStrip
  @Keep
  abstract fun impersonationAvailable(): Boolean

  @DoNotStrip
  @Keep
  abstract fun addCACertToSecureContext(scId: Double, ca: String): Unit

  @DoNotStrip
  @Keep
  abstract fun addContextToSecureContext(scId: Double, hostname: String, cert: String, key: String, passphrase: String): Unit

  @DoNotStrip
  @Keep
  abstract fun setPFXToSecureContext(scId: Double, pfx: ArrayBuffer, passphrase: String): Unit

  @DoNotStrip
  @Keep
  abstract fun setClientAuthToSecureContext(scId: Double, requestCert: Boolean, rejectUnauthorized: Boolean): Unit

  @DoNotStrip
  @Keep
  abstract fun setOCSPResponseToSecureContext(scId: Double, ocsp: ArrayBuffer): Unit

  @DoNotStrip
  @Keep
  abstract fun setAlpnProtocolsToSecureContext(scId: Double, protocols: ArrayBuffer): Unit

  @DoNotStrip
  @Keep
  abstract fun setTicketKeys(scId: Double, keys: ArrayBuffer): Unit

  @DoNotStrip
  @Keep
  abstract fun getTicketKeys(scId: Double): ArrayBuffer

  @DoNotStrip
  @Keep
  abstract fun createSecureContext(cert: String, key: String, passphrase: String): Double

  @DoNotStrip
  @Keep
  abstract fun http2Available(): Boolean

  @DoNotStrip
  @Keep
  abstract fun createHttp2Session(): HybridHttp2SessionDriverSpec

  companion object {
    protected const val TAG = "HybridNetDriverSpec"
  }

  override fun toString(): String {
    return "[HybridObject NetDriver]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * The C++ part of HybridNetDriverSpec.
   */
  @Suppress("KotlinJniMissingFunction", "PropertyName")
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridNetDriverSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Being external, this has no Kotlin body; JNI resolves it from a native library, and a call
     * made before the library holding it is loaded fails with UnsatisfiedLinkError.
     */
    protected external override fun initHybrid(): HybridData
  }
}
