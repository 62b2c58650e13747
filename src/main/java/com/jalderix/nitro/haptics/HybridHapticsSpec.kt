/*
 * Declares the abstract haptics hybrid object that concrete subclasses extend by implementing
 * performAndroidHaptics, impact, notification and selection. Each instance is paired with a native
 * CxxPart created through createCxxPart, whose initHybrid is implemented in native code.
 */
package com.jalderix.nitro.haptics

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

@Keep
@DoNotStrip
abstract class HybridHapticsSpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridHapticsSpec): HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridHapticsSpec"
  }
  override fun toString(): String {
    return "[HybridObject Haptics]"
  }

  /**
   * Subclasses that override CxxPart must also override this method so that their own part is
   * created.
   */
  protected open override fun createCxxPart(): HybridHapticsSpec.CxxPart {
    return HybridHapticsSpec.CxxPart(this)
  }

  // Methods
  @Keep
  @DoNotStrip
  abstract fun performAndroidHaptics(type: AndroidHaptics)
  @Keep
  @DoNotStrip
  abstract fun impact(style: ImpactFeedbackStyle)
  @Keep
  @DoNotStrip
  abstract fun notification(type: NotificationFeedbackType)
  @Keep
  @DoNotStrip
  abstract fun selection()
}
