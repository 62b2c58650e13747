package com.jalderix.nitro.http_server

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.jalderix.nitro.core.ArrayBuffer

@Keep
@MarkerAnnotation
data class HttpRequest(
  @MarkerAnnotation @Keep val requestId: String,
  @MarkerAnnotation @Keep val method: String,
  @MarkerAnnotation @Keep val path: String,
  @MarkerAnnotation @Keep val headers: Map<String, String>,
  @MarkerAnnotation @Keep val body: String?,
  @MarkerAnnotation @Keep val binaryBody: ArrayBuffer?
) {
  companion object {
    /**
     * Factory called from C++
     */
    @MarkerAnnotation
    @Keep
    @JvmStatic
    private fun fromCpp(requestId: String, method: String, path: String, headers: Map<String, String>, body: String?, binaryBody: ArrayBuffer?): HttpRequest {
      return HttpRequest(requestId, method, path, headers, body, binaryBody)
    }
  }
}
