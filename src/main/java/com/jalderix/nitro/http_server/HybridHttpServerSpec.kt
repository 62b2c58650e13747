/*
 * Declares the abstract contract for a server that handles HTTP requests, static files and
 * WebSocket connections, where almost every operation returns a Promise instead of blocking. A
 * subclass supplies the behaviour, and native code enters through the private _cxx methods, each
 * of which only forwards its arguments to the matching abstract method. Request handlers may
 * answer with a ready HttpResponse or a Promise of one, wrapped in the variant type. createCxxPart
 * pairs each instance with a native peer, whose initHybrid comes from the loaded native library.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Kotlin class representing the HttpServer HybridObject.
 * Implement this abstract class to create Kotlin-based instances of HttpServer.
 */
@Keep
@DoNotStrip
abstract class HybridHttpServerSpec : HybridObject() {
    /**
     * Returns a fixed label, so no port, host or running state shows in logs.
     */
    override fun toString(): String {
        return "[HybridObject HttpServer]"
    }

    // Methods
    abstract fun start(port: Double, handler: (HttpRequest) -> Promise<Variant_HttpResponse_Promise_HttpResponse_>, host: String): Promise<Double>

    /**
     * Unlike start, this takes no handler, so no request passes through a Kotlin callback in this
     * signature.
     */
    @DoNotStrip
    @Keep
    abstract fun startStaticServer(port: Double, rootDir: String, host: String): Promise<Double>

    @DoNotStrip
    @Keep
    abstract fun stopStaticServer(): Promise<Unit>

    @DoNotStrip
    @Keep
    abstract fun stop(): Promise<Unit>

    @DoNotStrip
    @Keep
    abstract fun isRunning(): Promise<Boolean>

    @DoNotStrip
    @Keep
    abstract fun getStats(): Promise<ServerStats>

    @DoNotStrip
    @Keep
    abstract fun setCorsConfig(corsJson: String)

    @DoNotStrip
    @Keep
    abstract fun sendResponse(requestId: String, response: HttpResponse): Promise<Boolean>

    /**
     * Headers come as one JSON string rather than the map that sendResponse takes, and the body is
     * raw bytes.
     */
    @DoNotStrip
    @Keep
    abstract fun sendBinaryResponse(requestId: String, statusCode: Double, headersJson: String, body: ArrayBuffer): Promise<Boolean>

    @DoNotStrip
    @Keep
    abstract fun writeResponseChunk(requestId: String, chunk: String): Promise<Boolean>

    /**
     * Shares requestId with writeResponseChunk, and status and headers arrive here rather than
     * with the chunks.
     */
    @DoNotStrip
    @Keep
    abstract fun endResponse(requestId: String, statusCode: Double, headersJson: String): Promise<Boolean>

    @DoNotStrip
    @Keep
    abstract fun readRequestBodyChunk(requestId: String): Promise<String>

    /**
     * Carries no keep annotations itself; the private kept wrapper setRequestAbortedHandler_cxx
     * forwards to it.
     */
    abstract fun setRequestAbortedHandler(handler: (String) -> Unit)

    abstract fun setWebSocketHandler(handler: (WebSocketEvent) -> Unit)

    @DoNotStrip
    @Keep
    abstract fun wsSendBinary(connectionId: String, data: ArrayBuffer): Promise<Boolean>

    @DoNotStrip
    @Keep
    abstract fun wsSendText(connectionId: String, message: String): Promise<Boolean>

    /**
     * The close code may be null, while a reason string is always required.
     */
    @DoNotStrip
    @Keep
    abstract fun wsClose(connectionId: String, code: Double?, reason: String): Promise<Boolean>

    /**
     * Takes both a root directory and a request handler, so one call configures file serving and
     * dynamic handling together.
     */
    abstract fun startAppServer(port: Double, rootDir: String, handler: (HttpRequest) -> Promise<Variant_HttpResponse_Promise_HttpResponse_>, host: String): Promise<Double>

    @DoNotStrip
    @Keep
    abstract fun stopAppServer(): Promise<Unit>

    /**
     * Extra options travel as one JSON string, not as typed parameters.
     */
    abstract fun startServerWithConfig(port: Double, handler: (HttpRequest) -> Promise<Variant_HttpResponse_Promise_HttpResponse_>, configJson: String, host: String): Promise<Double>

    // Methods
    @DoNotStrip
    @Keep
    private fun setRequestAbortedHandler_cxx(handler: Func_void_std__string) {
        // Func_void_std__string is passed where (String) -> Unit is expected, so it must be a
        // subtype of that function type.
        this.setRequestAbortedHandler(handler)
    }

    @DoNotStrip
    @Keep
    private fun setWebSocketHandler_cxx(handler: Func_void_WebSocketEvent) {
        this.setWebSocketHandler(handler)
    }

    /**
     * The long Func type is passed straight through as the Kotlin handler, so it must implement
     * (HttpRequest) -> Promise of the variant.
     */
    @DoNotStrip
    @Keep
    private fun start_cxx(port: Double, handler: Func_std__shared_ptr_Promise_std__variant_HttpResponse__std__shared_ptr_Promise_HttpResponse______HttpRequest, host: String): Promise<Double> {
        return this.start(port, handler, host)
    }

    @DoNotStrip
    @Keep
    private fun startAppServer_cxx(port: Double, rootDir: String, handler: Func_std__shared_ptr_Promise_std__variant_HttpResponse__std__shared_ptr_Promise_HttpResponse______HttpRequest, host: String): Promise<Double> {
        return this.startAppServer(port, rootDir, handler, host)
    }

    @DoNotStrip
    @Keep
    private fun startServerWithConfig_cxx(port: Double, handler: Func_std__shared_ptr_Promise_std__variant_HttpResponse__std__shared_ptr_Promise_HttpResponse______HttpRequest, configJson: String, host: String): Promise<Double> {
        return this.startServerWithConfig(port, handler, configJson, host)
    }

    /**
     * initHybrid is external, so the native library must be loaded before a CxxPart is set up, or
     * the JVM throws UnsatisfiedLinkError.
     */
    override fun createCxxPart(): CxxPart {
        return CxxPart(this)
    }

    @DoNotStrip
    @Keep
    protected open class CxxPart(javaPart: HybridHttpServerSpec) : HybridObject.CxxPart(javaPart) {
        external override fun initHybrid(): HybridData
    }

    companion object {
        protected const val TAG: String = "HybridHttpServerSpec"
    }
}
