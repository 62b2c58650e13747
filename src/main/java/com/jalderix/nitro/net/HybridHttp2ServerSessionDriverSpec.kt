/*
 * Defines the Kotlin contract for a server-side HTTP/2 session hybrid object. Subclasses supply
 * per-request operations keyed by a Double requestId, session lifecycle calls, and read-only
 * connection and TLS properties. The private getOnEvent_cxx and setOnEvent_cxx, unused from
 * Kotlin, convert between the onEvent lambda and the Func_void_double_std__shared_ptr_ArrayBuffer_
 * interface. createCxxPart supplies the CxxPart whose external initHybrid produces the HybridData.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the {@link Http2ServerSessionDriver} HybridObject.
 * Implement this abstract class to create Kotlin-based instances of {@link Http2ServerSessionDriver}.
 */
@DoNotStrip
@Keep
public abstract class HybridHttp2ServerSessionDriverSpec: HybridObject() {
  /**
   * Wraps the current onEvent in a new _java adapter on each call, so two calls return distinct
   * objects. A wrapper returned earlier keeps calling the lambda it captured, even after onEvent
   * is replaced.
   */
  @DoNotStrip
  @Keep
  private fun getOnEvent_cxx(): Func_void_double_std__shared_ptr_ArrayBuffer_ {
    return Func_void_double_std__shared_ptr_ArrayBuffer__java(onEvent)
  }

  /**
   * Any implementation of the interface, such as the native-backed _cxx wrapper, can be stored
   * directly because the interface already is a (Double, ArrayBuffer) -> Unit. What happens on
   * assignment depends on the subclass's setter.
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
   * Unlike the other members, this property has no keep annotations; the two annotated private
   * accessors above are the kept route to it.
   */
  public abstract var onEvent: (Double, ArrayBuffer) -> Unit

  @DoNotStrip
  @Keep
  public abstract fun write(requestId: Double, data: ArrayBuffer): Boolean

  @DoNotStrip
  @Keep
  public abstract fun end(requestId: Double): Unit

  /**
   * Unlike abort in the client-side session spec, this abort also takes a code; what the code
   * means is left to the subclass.
   */
  @DoNotStrip
  @Keep
  public abstract fun abort(requestId: Double, code: Double): Unit

  @DoNotStrip
  @Keep
  public abstract fun trailers(requestId: Double, trailersJson: String): Unit

  @DoNotStrip
  @Keep
  public abstract fun respond(requestId: Double, headersJson: String, endStream: Boolean): Unit

  @DoNotStrip
  @Keep
  public abstract fun close(): Unit

  @DoNotStrip
  @Keep
  public abstract fun destroy(): Unit

  @DoNotStrip
  @Keep
  public abstract fun ping(pingId: Double): Boolean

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

  @get:DoNotStrip
  @get:Keep
  public abstract val isAuthorized: Boolean

  /**
   * Returns the same fixed string for every instance, so it does not tell sessions apart.
   */
  public override fun toString(): String {
    return "[HybridObject Http2ServerSessionDriver]"
  }

  /**
   * Binds a fresh CxxPart to this instance; its external initHybrid is implemented natively and
   * returns the HybridData handle.
   */
  protected override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * The C++ part of HybridHttp2ServerSessionDriverSpec.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @Keep
  @DoNotStrip
  protected open class CxxPart(javaPart: HybridHttp2ServerSessionDriverSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public companion object {
    protected const val TAG: String = "HybridHttp2ServerSessionDriverSpec"
  }
}
