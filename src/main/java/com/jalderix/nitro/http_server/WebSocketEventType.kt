package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Represents the enum `WebSocketEventType`.
 */
@Keep
@MarkerAnnotation
public enum class WebSocketEventType(@MarkerAnnotation @Keep public val value: Int) {
  /**
   * Each entry's integer value is set explicitly, so reordering entries leaves the values
   * unchanged.
   */
  OPEN(0),
  MESSAGE(1),
  CLOSE(2),
  ERROR(3);

  public companion object
}
