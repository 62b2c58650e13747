/*
 * Holds one WebSocket connection event as an immutable value: connectionId and type are always
 * non-null, and every other field is nullable. The private static fromCpp factory passes all ten
 * arguments in the same order to the primary constructor. No Kotlin code here calls it, so
 * @JvmStatic gives it a plain static JVM signature and the keep annotations stop shrinkers from
 * removing or renaming it.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

/**
 * Represents the data class WebSocketEvent
 */
@DoNotStrip
@Keep
public data class WebSocketEvent(
  @DoNotStrip @Keep val connectionId: String,
  @DoNotStrip @Keep val type: WebSocketEventType,
  @DoNotStrip @Keep val path: String?,
  @DoNotStrip @Keep val query: String?,
  @DoNotStrip @Keep val headersJson: String?,
  @DoNotStrip @Keep val textData: String?,
  @DoNotStrip @Keep val binaryData: ArrayBuffer?,
  @DoNotStrip @Keep val closeCode: Double?,
  @DoNotStrip @Keep val closeReason: String?,
  @DoNotStrip @Keep val errorMessage: String?
) {
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(connectionId: String, type: WebSocketEventType, path: String?, query: String?, headersJson: String?, textData: String?, binaryData: ArrayBuffer?, closeCode: Double?, closeReason: String?, errorMessage: String?): WebSocketEvent {
      return WebSocketEvent(connectionId, type, path, query, headersJson, textData, binaryData, closeCode, closeReason, errorMessage)
    }
  }
}
