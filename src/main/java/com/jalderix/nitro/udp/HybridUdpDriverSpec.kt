package com.jalderix.nitro.udp

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@Keep
@MarkerAnnotation
abstract class HybridUdpDriverSpec: HybridObject() {
  @MarkerAnnotation
  @Keep
  abstract fun createSocket(id: String): HybridUdpSocketDriverSpec

  @MarkerAnnotation
  @Keep
  protected open class CxxPart(javaPart: HybridUdpDriverSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridUdpDriverSpec"
  }

  override fun toString(): String {
    return "[HybridObject UdpDriver]"
  }

  override fun createCxxPart() = CxxPart(this)
}
