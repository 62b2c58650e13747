// Stand-in for the ASR service (a server outside this repository): a WebSocket server on loopback
// that speaks the service's protocol, one asr.Asr message per binary frame. It checks that a token
// is present, answers StartTask with TaskStarted, each audio frame with a partial result computed
// from that frame, and FinishTask with a final result over all frames.
package host

import asr.Asr
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject

class AsrServiceStandIn : AutoCloseable {
  /** Every request received, in order, across sessions. */
  val requests = CopyOnWriteArrayList<Asr.AsrRequest>()
  private val server = MockWebServer()

  init {
    server.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(Session())
    }
    server.start()
  }

  /** The address to point the recognizer at. */
  val url: String
    get() = "ws://${server.hostName}:${server.port}/asr"

  override fun close() = server.shutdown()

  private inner class Session : WebSocketListener() {
    private var frames = 0
    private var bytes = 0

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
      val request = Asr.AsrRequest.parseFrom(bytes.toByteArray())
      requests += request
      val response = Asr.AsrResponse.newBuilder().setRequestId(request.requestId).setServiceName(request.serviceName)
      if (request.token.isEmpty()) {
        webSocket.send(response.setStatusCode(401).setStatusMessage("Missing token").build())
        webSocket.close(1000, null)
        return
      }
      when (request.methodName) {
        "StartTask" -> webSocket.send(response.setMessageType("TaskStarted").build())
        "TaskRequest" -> webSocket.send(response.setMessageType("TaskResult").setResultJson(partial(request)).build())
        "FinishTask" -> {
          val text = "$frames frames, ${this.bytes} bytes"
          val result = JSONObject().put("text", text).put("is_final", true)
            .put("words", JSONArray().put(word(text, 0.0, frames * FRAME_SECONDS)))
          webSocket.send(response.setMessageType("TaskResult").setResultJson(result.toString()).build())
          webSocket.close(1000, null)
        }
      }
    }

    /** A result for one frame: its index, its 20 ms span and its byte count. */
    private fun partial(request: Asr.AsrRequest): String {
      val index = frames++
      val size = request.audioData.size()
      bytes += size
      val text = "frame $index: $size bytes"
      return JSONObject().put("text", text).put("is_final", false)
        .put("words", JSONArray().put(word(text, index * FRAME_SECONDS, FRAME_SECONDS))).toString()
    }

    private fun word(text: String, start: Double, duration: Double) = JSONObject()
      .put("text", text).put("start", start).put("duration", duration).put("confidence", 1.0)
      .put("punctuated_word", "$text.")

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
      webSocket.close(1000, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {}

    private fun WebSocket.send(message: Asr.AsrResponse) = send(message.toByteArray().toByteString())
  }

  private companion object {
    const val FRAME_SECONDS = 0.02
  }
}
