/*
 * Defines the Kotlin contract for a client-side HTTP/2 session hybrid object. A subclass
 * implements connecting with JSON-encoded profile, options and proxy settings, per-request
 * streaming keyed by a Double requestId, stream hand-off as a socket driver, keying-material
 * export, and read-only TLS details. Event delivery goes through the onEvent lambda, which the
 * private _cxx accessors convert to and from the Func_void_double_std__shared_ptr_ArrayBuffer_
 * interface. createCxxPart supplies the CxxPart whose external initHybrid produces the HybridData.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the {@link Http2SessionDriver} HybridObject.
 * Implement this abstract class to create Kotlin-based instances of {@link Http2SessionDriver}.
 */
@DoNotStrip
@Keep
public abstract class HybridHttp2SessionDriverSpec: HybridObject() {
  /**
   * Each call creates a new _java adapter around the lambda onEvent holds at that moment, so a
   * later assignment does not change adapters returned earlier.
   */
  @DoNotStrip
  @Keep
  private fun getOnEvent_cxx(): Func_void_double_std__shared_ptr_ArrayBuffer_ {
    return Func_void_double_std__shared_ptr_ArrayBuffer__java(onEvent)
  }

  /**
   * Stores the interface value directly as the lambda, since the interface extends (Double,
   * ArrayBuffer) -> Unit.
   */
  @DoNotStrip
  @Keep
  private fun setOnEvent_cxx(value: Func_void_double_std__shared_ptr_ArrayBuffer_) {
    onEvent = value
  }

  @get:DoNotStrip
  @get:Keep
  public abstract val id: Double

  /**
   * This property carries no keep annotations; the annotated private accessors above are the kept
   * way to read and write it.
   */
  public abstract var onEvent: (Double, ArrayBuffer) -> Unit

  @get:DoNotStrip
  @get:Keep
  public abstract val sharedSigalgs: String

  @get:DoNotStrip
  @get:Keep
  public abstract val ephemeralKeyInfo: String

  @get:DoNotStrip
  @get:Keep
  public abstract val authorizationError: String

  /**
   * The port arrives as a Double, and the profile, options and proxy settings arrive as JSON
   * strings; parsing and validating them is left to the subclass.
   */
  @DoNotStrip
  @Keep
  public abstract fun connect(host: String, port: Double, serverName: String, profileJson: String, optionsJson: String, proxyJson: String): Unit

  /**
   * The requestId given here is the same kind of key that write, end, abort and trailers take for
   * that request.
   */
  @DoNotStrip
  @Keep
  public abstract fun request(requestId: Double, requestJson: String): Unit

  @DoNotStrip
  @Keep
  public abstract fun write(requestId: Double, data: ArrayBuffer): Boolean

  @DoNotStrip
  @Keep
  public abstract fun end(requestId: Double): Unit

  @DoNotStrip
  @Keep
  public abstract fun abort(requestId: Double): Unit

  @DoNotStrip
  @Keep
  public abstract fun trailers(requestId: Double, trailersJson: String): Unit

  @DoNotStrip
  @Keep
  public abstract fun destroy(): Unit

  @DoNotStrip
  @Keep
  public abstract fun ping(pingId: Double): Boolean

  @DoNotStrip
  @Keep
  public abstract fun canTakeStream(): Boolean

  /**
   * Nothing in this class calls canTakeStream before takeStream, so the subclass decides what
   * takeStream does when no stream is available.
   */
  @DoNotStrip
  @Keep
  public abstract fun takeStream(): HybridNetSocketDriverSpec

  /**
   * length, label and context are passed through unchanged, and the subclass decides how the
   * Double length becomes a byte count.
   */
  @DoNotStrip
  @Keep
  public abstract fun exportKeyingMaterial(length: Double, label: String, context: ArrayBuffer): ArrayBuffer

  @get:DoNotStrip
  @get:Keep
  public abstract val remoteAddress: String

  @get:DoNotStrip
  @get:Keep
  public abstract val localAddress: String

  @get:DoNotStrip
  @get:Keep
  public abstract val protocol: String

  @get:DoNotStrip
  @get:Keep
  public abstract val ALPN: String

  @get:DoNotStrip
  @get:Keep
  public abstract val cipher: String

  @get:DoNotStrip
  @get:Keep
  public abstract val cipherStandardName: String

  @get:DoNotStrip
  @get:Keep
  public abstract val isSessionReused: Boolean

  @get:DoNotStrip
  @get:Keep
  public abstract val peerCertificateJSON: String

  /**
   * Returns one fixed string for every instance, so it does not tell sessions apart.
   */
  public override fun toString(): String {
    return "[HybridObject Http2SessionDriver]"
  }

  /**
   * Binds a fresh CxxPart to this instance; its external initHybrid is implemented natively and
   * returns the HybridData handle.
   */
  protected override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * The C++ part of HybridHttp2SessionDriverSpec.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @Keep
  @DoNotStrip
  protected open class CxxPart(javaPart: HybridHttp2SessionDriverSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public companion object {
    protected const val TAG: String = "HybridHttp2SessionDriverSpec"
  }
}
