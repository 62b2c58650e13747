/*
 * Carries one snapshot of six server counters, all as Doubles: requests, active connections, bytes
 * sent and received, uptime and errors. Native code builds it through the private static fromCpp.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Server statistics
 */
@Keep
@DoNotStrip
data class ServerStats(  /**
   * Total number of requests handled
   */
    @field:DoNotStrip
    @field:Keep
    val totalRequests: Double,
    /**
     * Current active connections
     */
    @field:DoNotStrip
    @field:Keep
    val activeConnections: Double,
    /**
     * Bytes sent
     */
    @field:DoNotStrip
    @field:Keep
    val bytesSent: Double,
    /**
     * Bytes received
     */
    @field:DoNotStrip
    @field:Keep
    val bytesReceived: Double,
    /**
     * Server uptime
     */
    @field:DoNotStrip
    @field:Keep
    val uptime: Double,
    /**
     * Total errors
     */
    @field:DoNotStrip
    @field:Keep
    val errorCount: Double
) {
    companion object {
        @Keep
        @DoNotStrip
        @JvmStatic
        private fun fromCpp(totalRequests: Double, activeConnections: Double, bytesSent: Double, bytesReceived: Double, uptime: Double, errorCount: Double): ServerStats {
            // All six parameters are Doubles, so swapping two of them still compiles; the order
            // here must match the constructor's order.
            return ServerStats(totalRequests, activeConnections, bytesSent, bytesReceived, uptime, errorCount)
        }
    }
}
