/*
 * Lists four WebSocket event kinds, each paired with a fixed integer value from 0 to 3.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the enum `WebSocketEventType`.
 */
@Keep
@DoNotStrip
public enum class WebSocketEventType(@DoNotStrip @Keep public val value: Int) {
  OPEN(0),
  MESSAGE(1),
  CLOSE(2),
  ERROR(3);

  public companion object
}
