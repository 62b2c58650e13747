package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents a typical Java/Kotlin (pure) Lambda for JS function `Func_void_double_std__shared_ptr_ArrayBuffer_`.
 * All JNI calls are forwarded to `function`.
 */
@Suppress("KotlinJniMissingFunction", "RedundantVisibilityModifier")
@DoNotStrip
@Keep
public class Func_void_double_std__shared_ptr_ArrayBuffer__java(
  private val function: (Double, ArrayBuffer) -> Unit
): Func_void_double_std__shared_ptr_ArrayBuffer_ {
  /**
   * This is the Kotlin-backed counterpart to the native-backed _cxx class.
   */
  @DoNotStrip
  @Keep
  override fun invoke(event: Double, data: ArrayBuffer) {
    // Every call goes straight to the wrapped lambda. Any exception it throws reaches the caller
    // unchanged.
    function.invoke(event, data)
  }
}
