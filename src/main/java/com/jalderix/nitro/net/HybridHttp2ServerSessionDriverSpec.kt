package com.jalderix.nitro.net

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the {@link Http2ServerSessionDriver} HybridObject.
 * Implement this abstract class to create Kotlin-based instances of {@link Http2ServerSessionDriver}.
 */
@MarkerAnnotation
@Keep
public abstract class HybridHttp2ServerSessionDriverSpec: HybridObject() {
  /**
   * Each call wraps the current onEvent in a fresh wrapper, so two reads return distinct objects
   * around one lambda.
   */
  @MarkerAnnotation
  @Keep
  private fun getOnEvent_cxx(): Func_void_double_std__shared_ptr_ArrayBuffer_ {
    return Func_void_double_std__shared_ptr_ArrayBuffer__java(onEvent)
  }

  @MarkerAnnotation
  @Keep
  private fun setOnEvent_cxx(value: Func_void_double_std__shared_ptr_ArrayBuffer_) {
    onEvent = value
  }

  @get:MarkerAnnotation
  @get:Keep
  public abstract val id: Double

  public abstract var onEvent: (Double, ArrayBuffer) -> Unit

  @MarkerAnnotation
  @Keep
  public abstract fun write(requestId: Double, data: ArrayBuffer): Boolean

  @MarkerAnnotation
  @Keep
  public abstract fun end(requestId: Double): Unit

  /**
   * Unlike the client session driver's abort, this one also takes a code.
   */
  @MarkerAnnotation
  @Keep
  public abstract fun abort(requestId: Double, code: Double): Unit

  @MarkerAnnotation
  @Keep
  public abstract fun trailers(requestId: Double, trailersJson: String): Unit

  @MarkerAnnotation
  @Keep
  public abstract fun respond(requestId: Double, headersJson: String, endStream: Boolean): Unit

  @MarkerAnnotation
  @Keep
  public abstract fun close(): Unit

  @MarkerAnnotation
  @Keep
  public abstract fun destroy(): Unit

  @MarkerAnnotation
  @Keep
  public abstract fun ping(pingId: Double): Boolean

  @get:MarkerAnnotation
  @get:Keep
  public abstract val remoteAddress: String

  @get:MarkerAnnotation
  @get:Keep
  public abstract val localAddress: String

  @get:MarkerAnnotation
  @get:Keep
  public abstract val protocol: String

  @get:MarkerAnnotation
  @get:Keep
  public abstract val ALPN: String

  @get:MarkerAnnotation
  @get:Keep
  public abstract val cipher: String

  @get:MarkerAnnotation
  @get:Keep
  public abstract val cipherStandardName: String

  @get:MarkerAnnotation
  @get:Keep
  public abstract val isSessionReused: Boolean

  @get:MarkerAnnotation
  @get:Keep
  public abstract val peerCertificateJSON: String

  @get:MarkerAnnotation
  @get:Keep
  public abstract val isAuthorized: Boolean

  /**
   * This returns a fixed label and never includes id or addresses.
   */
  public override fun toString(): String {
    return "[HybridObject Http2ServerSessionDriver]"
  }

  /**
   * Each call builds a new CxxPart bound to this instance.
   */
  protected override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * The C++ part of HybridHttp2ServerSessionDriverSpec.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @Keep
  @MarkerAnnotation
  protected open class CxxPart(javaPart: HybridHttp2ServerSessionDriverSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  /**
   * TAG is a compile-time constant, so renaming the class does not change it.
   */
  public companion object {
    protected const val TAG: String = "HybridHttp2ServerSessionDriverSpec"
  }
}
