/*
 * Runs one ASR session per object. start opens the socket and sends StartTask, sendAudio sends
 * each chunk tagged as first or middle, and close sends FinishTask tagged as last before a normal
 * close. Replies arrive on OkHttp's listener: TaskStarted reports READY, TaskResult becomes a
 * transcript, and a non-zero status code reports ERROR and closes the socket. A clean close
 * reports IDLE, but a failed session never does, because failed stays set.
 */
package com.jalderix.nitro.renlavan

import asr.Asr
import com.google.protobuf.ByteString
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.json.JSONObject

/**
 * Streams Opus frames to the ASR service over a WebSocket, one `asr.Asr` message per binary frame,
 * and reports its transcripts and its status.
 */
class DoubaoAsrRecognizer(
  private val config: DoubaoConfig,
  private val onTranscript: (text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) -> Unit,
  private val onStatus: (status: AsrServiceStatus) -> Unit
) {
  /**
   * One id per object, stamped on every message of the session.
   */
  private val requestId = UUID.randomUUID().toString()
  private var webSocket: WebSocket? = null
  /**
   * Never reset, so only the first sendAudio call on an object is tagged as the first frame.
   */
  private var sentFrames = 0
  private var timeOffset = 0.0
  @Volatile private var failed = false

  /** Seconds added to every part's start, for audio that was sent before this session. */
  fun setTimeOffset(offset: Double) {
    timeOffset = offset
  }

  fun start() {
    // PREPARING is reported before the socket exists; READY comes only after the server's
    // TaskStarted.
    report(AsrState.PREPARING, null)
    val request = Request.Builder().url(serviceUrl).build()
    // OkHttp queues sends until the socket opens, so StartTask goes out as the first frame, ahead
    // of any audio.
    webSocket = client.newWebSocket(request, Listener()).also {
      val payload = JSONObject()
        .put("appId", config.appId)
        .put("deviceId", config.deviceId)
        .put("ticket", config.ticket)
        .put("audio", JSONObject().put("format", "opus").put("rate", 16000).put("channels", 1))
      it.send(message("StartTask").setPayload(payload.toString()))
    }
  }

  fun sendAudio(data: ByteArray) {
    val state = if (sentFrames++ == 0) Asr.FrameState.FRAME_STATE_FIRST else Asr.FrameState.FRAME_STATE_MIDDLE
    // Before start or after close the socket is null, and the chunk is dropped without error.
    webSocket?.send(message("TaskRequest").setAudioData(ByteString.copyFrom(data)).setFrameState(state))
  }

  fun close() {
    webSocket?.let {
      // FinishTask is queued ahead of the close frame, so the server receives it before the close.
      it.send(message("FinishTask").setFrameState(Asr.FrameState.FRAME_STATE_LAST))
      it.close(1000, null)
    }
    webSocket = null
  }

  private fun message(method: String): Asr.AsrRequest.Builder = Asr.AsrRequest.newBuilder()
    .setToken(config.token)
    .setServiceName("ASR")
    .setMethodName(method)
    .setRequestId(requestId)

  private fun WebSocket.send(message: Asr.AsrRequest.Builder) = send(message.build().toByteArray().toByteString())

  private fun report(state: AsrState, error: String?) =
    onStatus(AsrServiceStatus(AsrFramework.DOUBAO, state, 0.0, error))

  /**
   * Example: {"text":"hi","words":[{"text":"hi","start":0.2,"duration":0.3}]} with an offset of
   * 1.5 gives one part starting at 1.7, with confidence 0.0 and no punctuated word. isFinal is
   * false because is_final is absent. A missing words array gives no parts, so the !! below is
   * reached only when words exists.
   */
  private fun onResult(json: String) {
    val result = JSONObject(json)
    val words = result.optJSONArray("words")
    val parts = Array(words?.length() ?: 0) { i ->
      val word = words!!.getJSONObject(i)
      AsrTranscriptPart(
        word.getString("text"),
        word.getDouble("start") + timeOffset,
        word.getDouble("duration"),
        word.optDouble("confidence", 0.0),
        if (word.isNull("punctuated_word")) null else word.optString("punctuated_word")
      )
    }
    onTranscript(result.getString("text"), result.optBoolean("is_final"), parts)
  }

  private inner class Listener : WebSocketListener() {
    override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
      val response = Asr.AsrResponse.parseFrom(bytes.toByteArray())
      // ERROR is reported before the close, so onClosed finds failed set and reports no IDLE.
      if (response.statusCode != 0) {
        fail(response.statusMessage)
        webSocket.close(1000, null)
        return
      }
      // Any other message type is ignored.
      when (response.messageType) {
        "TaskStarted" -> report(AsrState.READY, null)
        "TaskResult" -> onResult(response.resultJson)
      }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
      // Answers the server's close, so the close completes and onClosed follows.
      webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
      if (!failed) report(AsrState.IDLE, null)
    }

    /**
     * OkHttp calls onFailure instead of onClosed, so this ERROR is the session's only closing
     * report.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = fail(t.message ?: t.toString())
  }

  /** Reports the first error only: a refused session also fails its socket afterwards. */
  private fun fail(message: String) {
    if (failed) return
    failed = true
    report(AsrState.ERROR, message)
  }

  companion object {
    /** The ASR service's WebSocket address: a setting, since the app ships none. */
    @JvmStatic
    var serviceUrl: String = "ws://localhost:8090/asr"

    /**
     * One client for all sessions, built on the first start. It is not the provider's client, so
     * it resolves names with OkHttp's default Dns.
     */
    private val client by lazy { OkHttpClient() }
  }
}
