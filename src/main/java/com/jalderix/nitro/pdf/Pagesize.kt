/*
 * Holds one page's height and width as Doubles; fromCpp is a private static factory kept from
 * stripping even though no Kotlin code here calls it.
 */
package com.jalderix.nitro.pdf

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
data class Pagesize(
  @DoNotStrip
  @Keep
  val height: Double,
  @DoNotStrip
  @Keep
  val width: Double
) {
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    @Suppress("unused")
    private fun fromCpp(height: Double, width: Double): Pagesize {
      return Pagesize(height, width)
    }
  }
}
