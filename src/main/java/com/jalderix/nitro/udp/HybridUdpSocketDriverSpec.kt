/*
 * Abstract contract for one UDP socket: subclasses implement binding, connecting, sending,
 * multicast and buffer options, plus four callback properties. All abstract operations except
 * close return a Double. Native code reaches the callbacks through the private *_cxx accessors:
 * getters wrap the current lambda in a _java adapter, and setters store the incoming object
 * directly. CxxPart links this Kotlin object to its native peer.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

@Keep
@DoNotStrip
abstract class HybridUdpSocketDriverSpec: HybridObject() {
  /**
   * Native code reads this through getOnMessage_cxx and replaces it through setOnMessage_cxx.
   */
  abstract var onMessage: (data: com.jalderix.nitro.core.ArrayBuffer, address: String, port: Double) -> Unit

  abstract var onError: (error: String) -> Unit

  /**
   * onConnect and onClose share the Func_void bridge type and the Func_void_java adapter.
   */
  abstract var onConnect: () -> Unit

  abstract var onClose: () -> Unit

  /**
   * Ports and other numeric arguments arrive as Double, so an implementation needing an Int must
   * convert and range-check them itself.
   */
  @DoNotStrip
  @Keep
  abstract fun bind(port: Double, address: String?, ipv6Only: Boolean): Double

  @DoNotStrip
  @Keep
  abstract fun connect(port: Double, address: String): Double

  @DoNotStrip
  @Keep
  abstract fun disconnect(): Double

  @DoNotStrip
  @Keep
  abstract fun close()

  /**
   * send and sendMultiple take a nullable address, while connect requires one.
   */
  @DoNotStrip
  @Keep
  abstract fun send(
      data: com.jalderix.nitro.core.ArrayBuffer,
      port: Double,
      address: String?
  ): Double

  @DoNotStrip
  @Keep
  abstract fun sendMultiple(
      data: Array<com.jalderix.nitro.core.ArrayBuffer>,
      port: Double,
      address: String?
  ): Double

  /**
   * The annotations target the getter method, which is what JNI looks up after shrinking.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val id: Double

  @get:DoNotStrip
  @get:Keep
  abstract val localPort: Double

  @get:DoNotStrip
  @get:Keep
  abstract val localAddress: String

  @get:DoNotStrip
  @get:Keep
  abstract val remotePort: Double

  @get:DoNotStrip
  @get:Keep
  abstract val remoteAddress: String

  @get:DoNotStrip
  @get:Keep
  abstract val sendQueueSize: Double

  @get:DoNotStrip
  @get:Keep
  abstract val sendQueueCount: Double

  @DoNotStrip
  @Keep
  abstract fun setMulticastLoopback(flag: Boolean): Double

  @DoNotStrip
  @Keep
  abstract fun setMulticastTTL(ttl: Double): Double

  @DoNotStrip
  @Keep
  abstract fun setMulticastInterface(interfaceAddress: String?): Double

  @DoNotStrip
  @Keep
  abstract fun addMembership(multicastAddress: String, interfaceAddress: String?): Double

  @DoNotStrip
  @Keep
  abstract fun dropMembership(multicastAddress: String, interfaceAddress: String?): Double

  @DoNotStrip
  @Keep
  abstract fun addSourceSpecificMembership(
      sourceAddress: String,
      groupAddress: String,
      interfaceAddress: String?
  ): Double

  @DoNotStrip
  @Keep
  abstract fun dropSourceSpecificMembership(
      sourceAddress: String,
      groupAddress: String,
      interfaceAddress: String?
  ): Double

  @DoNotStrip
  @Keep
  abstract fun setBroadcast(flag: Boolean): Double

  @DoNotStrip
  @Keep
  abstract fun setTTL(ttl: Double): Double

  @DoNotStrip
  @Keep
  abstract fun setSendBufferSize(size: Double): Double

  @DoNotStrip
  @Keep
  abstract fun setRecvBufferSize(size: Double): Double

  @get:DoNotStrip
  @get:Keep
  abstract val sendBufferSize: Double

  @get:DoNotStrip
  @get:Keep
  abstract val recvBufferSize: Double

  /**
   * Every call returns a new wrapper around the current lambda, so two reads give distinct
   * objects; no Kotlin code in this class calls it.
   */
  @DoNotStrip
  @Keep
  @Suppress("unused")
  private fun getOnMessage_cxx(): Func_void_std__shared_ptr_ArrayBuffer__std__string_double {
    return Func_void_std__shared_ptr_ArrayBuffer__std__string_double_java(onMessage)
  }

  @DoNotStrip
  @Keep
  @Suppress("unused")
  private fun setOnMessage_cxx(value: Func_void_std__shared_ptr_ArrayBuffer__std__string_double) {
    // Assignable directly because the interface extends the function type. For example, a value
    // set here and then read through getOnMessage_cxx comes back inside a _java adapter, not as
    // the same object.
    this.onMessage = value
  }

  @DoNotStrip
  @Keep
  @Suppress("unused")
  private fun getOnError_cxx(): Func_void_std__string {
    return Func_void_std__string_java(onError)
  }

  @DoNotStrip
  @Keep
  @Suppress("unused")
  private fun setOnError_cxx(value: Func_void_std__string) {
    this.onError = value
  }

  @DoNotStrip
  @Keep
  @Suppress("unused")
  private fun getOnConnect_cxx(): Func_void {
    return Func_void_java(onConnect)
  }

  @DoNotStrip
  @Keep
  @Suppress("unused")
  private fun setOnConnect_cxx(value: Func_void) {
    this.onConnect = value
  }

  @DoNotStrip
  @Keep
  @Suppress("unused")
  private fun getOnClose_cxx(): Func_void {
    return Func_void_java(onClose)
  }

  @DoNotStrip
  @Keep
  @Suppress("unused")
  private fun setOnClose_cxx(value: Func_void) {
    this.onClose = value
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridUdpSocketDriverSpec): HybridObject.CxxPart(javaPart) {
    /**
     * The native body returns the HybridData that ties this object to its native peer.
     */
    protected external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridUdpSocketDriverSpec"
  }

  override fun toString(): String {
    return "[HybridObject UdpSocketDriver]"
  }

  /**
   * Each call builds a new CxxPart bound to this object.
   */
  override fun createCxxPart() = CxxPart(this)
}
