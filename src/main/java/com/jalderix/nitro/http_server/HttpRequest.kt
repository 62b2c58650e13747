/*
 * Holds one HTTP request as an immutable data class, with headers as a string map. body and
 * binaryBody are both nullable, so a request may carry text, binary data, both or neither.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer

@Keep
@DoNotStrip
data class HttpRequest(
  @DoNotStrip @Keep val requestId: String,
  @DoNotStrip @Keep val method: String,
  @DoNotStrip @Keep val path: String,
  @DoNotStrip @Keep val headers: Map<String, String>,
  @DoNotStrip @Keep val body: String?,
  @DoNotStrip @Keep val binaryBody: ArrayBuffer?
) {
  companion object {
    /**
     * Factory called from C++
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(requestId: String, method: String, path: String, headers: Map<String, String>, body: String?, binaryBody: ArrayBuffer?): HttpRequest {
      // This private static factory passes its six arguments unchanged to the constructor, giving
      // native code a fixed static method to call.
      return HttpRequest(requestId, method, path, headers, body, binaryBody)
    }
  }
}
