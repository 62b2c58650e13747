/*
 * Holds one HTTP response as a numeric status code, an optional map of nullable header names and
 * values, and an optional string body, with a static factory for native callers.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * HTTP Response - represents an HTTP response
 */
@Keep
@DoNotStrip
data class HttpResponse(  /**
   * HTTP status code
   */
    @field:DoNotStrip
    @field:Keep
    val statusCode: Double,
    /**
     * Response headers
     */
    @field:DoNotStrip
    @field:Keep
    val headers: MutableMap<String?, String?>?,
    /**
     * Response body (string)
     */
    @field:DoNotStrip
    @field:Keep
    val body: String?
) {
    companion object {
        @Keep
        @DoNotStrip
        @JvmStatic
        private fun fromCpp(statusCode: Double, headers: MutableMap<String?, String?>?, body: String?): HttpResponse {
            return HttpResponse(statusCode, headers, body)
        }
    }
}
