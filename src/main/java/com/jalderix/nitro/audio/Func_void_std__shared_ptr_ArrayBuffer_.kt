/*
 * Declares a callable that takes an ArrayBuffer and returns nothing, interchangeable with a Kotlin
 * lambda.
 */
package com.jalderix.nitro.audio

import androidx.annotation.Keep

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

@DoNotStrip
@Keep
fun interface Func_void_std__shared_ptr_ArrayBuffer_: (ArrayBuffer) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(data: ArrayBuffer): Unit
}
