package com.jalderix.nitro.haptics

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@Keep
@MarkerAnnotation
abstract class HybridHapticsSpec: HybridObject() {
  /**
   * initHybrid is external, so calling it before the native library is loaded throws
   * UnsatisfiedLinkError.
   */
  @MarkerAnnotation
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
   * Every instance builds its own CxxPart around itself; subclasses may override this to return a
   * derived part.
   */
  protected open override fun createCxxPart(): HybridHapticsSpec.CxxPart {
    return HybridHapticsSpec.CxxPart(this)
  }

  // Methods
  @Keep
  @MarkerAnnotation
  abstract fun performAndroidHaptics(type: AndroidHaptics)
  @Keep
  @MarkerAnnotation
  abstract fun impact(style: ImpactFeedbackStyle)
  @Keep
  @MarkerAnnotation
  abstract fun notification(type: NotificationFeedbackType)
  @Keep
  @MarkerAnnotation
  abstract fun selection()
}
