// Stand-in for Nitro's HybridObject base class (outside code): a Kotlin object that JavaScript
// calls through C++. Here the host calls it directly; the native part is never initialised.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  /** Native memory the object holds, reported to the JS garbage collector. */
  open val memorySize: Long
    get() = 0L

  /** Creates the native counterpart; Nitro calls it when the object crosses into C++. */
  protected abstract fun createCxxPart(): CxxPart

  abstract class CxxPart(val javaPart: HybridObject) {
    protected abstract fun initHybrid(): HybridData
  }
}
