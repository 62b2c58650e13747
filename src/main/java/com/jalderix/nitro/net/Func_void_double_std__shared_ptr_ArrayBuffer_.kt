/*
 * Declares a functional interface that is itself a (Double, ArrayBuffer) -> Unit, so Kotlin
 * lambdas and native-backed wrappers fit one type.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

@Keep
@DoNotStrip
public fun interface Func_void_double_std__shared_ptr_ArrayBuffer_: (Double, ArrayBuffer) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(event: Double, data: ArrayBuffer): Unit
}
