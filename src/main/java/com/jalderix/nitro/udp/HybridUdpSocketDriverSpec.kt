package com.jalderix.nitro.udp

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@Keep
@MarkerAnnotation
abstract class HybridUdpSocketDriverSpec: HybridObject() {
  /**
   * The four callbacks are plain Kotlin lambdas. Native code reads and replaces them only through
   * the private _cxx accessors below.
   */
  abstract var onMessage: (data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double) -> Unit

  abstract var onError: (error: String) -> Unit

  abstract var onConnect: () -> Unit

  abstract var onClose: () -> Unit

  @MarkerAnnotation
  @Keep
  abstract fun bind(port: Double, address: String?, ipv6Only: Boolean): Double

  @MarkerAnnotation
  @Keep
  abstract fun connect(port: Double, address: String): Double

  @MarkerAnnotation
  @Keep
  abstract fun disconnect(): Double

  @MarkerAnnotation
  @Keep
  abstract fun close()

  @MarkerAnnotation
  @Keep
  abstract fun send(
      data: com.jalderix.nitro.core.ArrayBuffer,
      port: Double,
      address: String?
  ): Double

  @MarkerAnnotation
  @Keep
  abstract fun sendMultiple(
      data: Array<com.jalderix.nitro.core.ArrayBuffer>,
      port: Double,
      address: String?
  ): Double

  @get:MarkerAnnotation
  @get:Keep
  abstract val id: Double

  @get:MarkerAnnotation
  @get:Keep
  abstract val localPort: Double

  @get:MarkerAnnotation
  @get:Keep
  abstract val localAddress: String

  @get:MarkerAnnotation
  @get:Keep
  abstract val remotePort: Double

  @get:MarkerAnnotation
  @get:Keep
  abstract val remoteAddress: String

  @get:MarkerAnnotation
  @get:Keep
  abstract val sendQueueSize: Double

  @get:MarkerAnnotation
  @get:Keep
  abstract val sendQueueCount: Double

  @MarkerAnnotation
  @Keep
  abstract fun setMulticastLoopback(flag: Boolean): Double

  @MarkerAnnotation
  @Keep
  abstract fun setMulticastTTL(ttl: Double): Double

  @MarkerAnnotation
  @Keep
  abstract fun setMulticastInterface(interfaceAddress: String?): Double

  @MarkerAnnotation
  @Keep
  abstract fun addMembership(multicastAddress: String, interfaceAddress: String?): Double

  @MarkerAnnotation
  @Keep
  abstract fun dropMembership(multicastAddress: String, interfaceAddress: String?): Double

  @MarkerAnnotation
  @Keep
  abstract fun addSourceSpecificMembership(
      sourceAddress: String,
      groupAddress: String,
      interfaceAddress: String?
  ): Double

  @MarkerAnnotation
  @Keep
  abstract fun dropSourceSpecificMembership(
      sourceAddress: String,
      groupAddress: String,
      interfaceAddress: String?
  ): Double

  @MarkerAnnotation
  @Keep
  abstract fun setBroadcast(flag: Boolean): Double

  @MarkerAnnotation
  @Keep
  abstract fun setTTL(ttl: Double): Double

  @MarkerAnnotation
  @Keep
  abstract fun setSendBufferSize(size: Double): Double

  @MarkerAnnotation
  @Keep
  abstract fun setRecvBufferSize(size: Double): Double

  @get:MarkerAnnotation
  @get:Keep
  abstract val sendBufferSize: Double

  @get:MarkerAnnotation
  @get:Keep
  abstract val recvBufferSize: Double

  @MarkerAnnotation
  @Keep
  @Suppress("unused")
  private fun getOnMessage_cxx(): Func_void_std__shared_ptr_ArrayBuffer__std__string_double {
    return Func_void_std__shared_ptr_ArrayBuffer__std__string_double_java(onMessage)
  }

  /**
   * Assigning the interface directly works because it is itself a Kotlin function type; a _cxx
   * value stored here keeps calling into native code.
   */
  @MarkerAnnotation
  @Keep
  @Suppress("unused")
  private fun setOnMessage_cxx(value: Func_void_std__shared_ptr_ArrayBuffer__std__string_double) {
    this.onMessage = value
  }

  @MarkerAnnotation
  @Keep
  @Suppress("unused")
  private fun getOnError_cxx(): Func_void_std__string {
    return Func_void_std__string_java(onError)
  }

  @MarkerAnnotation
  @Keep
  @Suppress("unused")
  private fun setOnError_cxx(value: Func_void_std__string) {
    this.onError = value
  }

  @MarkerAnnotation
  @Keep
  @Suppress("unused")
  private fun getOnConnect_cxx(): Func_void {
    return Func_void_java(onConnect)
  }

  @MarkerAnnotation
  @Keep
  @Suppress("unused")
  private fun setOnConnect_cxx(value: Func_void) {
    this.onConnect = value
  }

  @MarkerAnnotation
  @Keep
  @Suppress("unused")
  private fun getOnClose_cxx(): Func_void {
    return Func_void_java(onClose)
  }

  @MarkerAnnotation
  @Keep
  @Suppress("unused")
  private fun setOnClose_cxx(value: Func_void) {
    this.onClose = value
  }

  /**
   * initHybrid is implemented natively and creates the native counterpart for this socket.
   */
  @MarkerAnnotation
  @Keep
  protected open class CxxPart(javaPart: HybridUdpSocketDriverSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridUdpSocketDriverSpec"
  }

  override fun toString(): String {
    return "[HybridObject UdpSocketDriver]"
  }

  /**
   * Builds a fresh CxxPart bound to this instance on every call.
   */
  override fun createCxxPart() = CxxPart(this)
}
