package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents the data class WebSocketEvent
 */
@MarkerAnnotation
@Keep
public data class WebSocketEvent(
  @MarkerAnnotation @Keep val connectionId: String,
  @MarkerAnnotation @Keep val type: WebSocketEventType,
  @MarkerAnnotation @Keep val path: String?,
  @MarkerAnnotation @Keep val query: String?,
  @MarkerAnnotation @Keep val headersJson: String?,
  @MarkerAnnotation @Keep val textData: String?,
  @MarkerAnnotation @Keep val binaryData: ArrayBuffer?,
  @MarkerAnnotation @Keep val closeCode: Double?,
  @MarkerAnnotation @Keep val closeReason: String?,
  @MarkerAnnotation @Keep val errorMessage: String?
) {
  companion object {
    @JvmStatic
    @MarkerAnnotation
    @Keep
    private fun fromCpp(connectionId: String, type: WebSocketEventType, path: String?, query: String?, headersJson: String?, textData: String?, binaryData: ArrayBuffer?, closeCode: Double?, closeReason: String?, errorMessage: String?): WebSocketEvent {
      return WebSocketEvent(connectionId, type, path, query, headersJson, textData, binaryData, closeCode, closeReason, errorMessage)
    }
  }
}
