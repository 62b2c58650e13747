/*
 * Abstract driver that hands out socket objects by string id; subclasses implement createSocket,
 * while CxxPart pairs this Kotlin object with a native counterpart whose HybridData comes from the
 * external initHybrid.
 */
package com.jalderix.nitro.udp

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

@Keep
@DoNotStrip
abstract class HybridUdpDriverSpec: HybridObject() {
  @DoNotStrip
  @Keep
  abstract fun createSocket(id: String): HybridUdpSocketDriverSpec

  @DoNotStrip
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
