/*
 * Pairs a parsed HTTP message's metadata string with an optional body buffer, and keeps a private
 * static fromCpp factory that forwards both values to the constructor.
 */
package com.jalderix.nitro.net

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents the data class HttpParsedMessage
 */
@DoNotStrip
@Keep
public data class HttpParsedMessage(
  @DoNotStrip @Keep val metadata: String,
  @DoNotStrip @Keep val body: ArrayBuffer?
) {
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(metadata: String, body: ArrayBuffer?): HttpParsedMessage {
      return HttpParsedMessage(metadata, body)
    }
  }
}
