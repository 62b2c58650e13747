package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Kotlin class representing the {@link HttpParser} HybridObject.
 * Implement this abstract class to create Kotlin-based instances of {@link HttpParser}.
 */
@DoNotStrip
@Keep
public abstract class HybridHttpParserSpec: HybridObject() {
  /**
   * Each feed returns a message whose metadata is always present but whose body may be null.
   */
  @DoNotStrip
  @Keep
  public abstract fun feed(data: ArrayBuffer): HttpParsedMessage

  public override fun toString(): String {
    return "[HybridObject HttpParser]"
  }

  /**
   * Each call builds a CxxPart bound to this parser, and its initHybrid creates the native
   * HybridData.
   */
  protected override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * The C++ part of HybridHttpParserSpec.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @Keep
  @DoNotStrip
  protected open class CxxPart(javaPart: HybridHttpParserSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public companion object {
    protected const val TAG: String = "HybridHttpParserSpec"
  }
}
