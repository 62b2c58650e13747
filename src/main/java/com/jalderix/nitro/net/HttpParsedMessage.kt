package com.jalderix.nitro.net

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents the data class HttpParsedMessage
 */
@MarkerAnnotation
@Keep
public data class HttpParsedMessage(
  @MarkerAnnotation @Keep val metadata: String,
  @MarkerAnnotation @Keep val body: ArrayBuffer?
) {
  companion object {
    /**
     * metadata is never null, but body may be null.
     */
    @JvmStatic
    @MarkerAnnotation
    @Keep
    private fun fromCpp(metadata: String, body: ArrayBuffer?): HttpParsedMessage {
      return HttpParsedMessage(metadata, body)
    }
  }
}
