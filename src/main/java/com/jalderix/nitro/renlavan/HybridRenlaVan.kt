/*
 * Runs one recognition session at a time: start ends any running session, then, with a stored
 * DoubaoConfig, builds a DoubaoAsrRecognizer, a 16000 Hz single-channel Opus encoder and, for a
 * non-empty pipe path, a PipeReader. PCM from the pipe or from appendAudioData goes through
 * processPcmData, which cuts 320-sample frames, sends each encoded frame to the recognizer and
 * gives the raw frame bytes to the audio-data callback. Transcripts and status updates return
 * through the registered callbacks, and the latest status is kept for getServiceStatus.
 */
package com.jalderix.nitro.renlavan

import com.jalderix.nitro.core.ArrayBuffer
import com.renlavan.OpusEncoder
import com.renlavan.PipeReader
import java.nio.ByteBuffer
import java.nio.ByteOrder

class HybridRenlaVan : HybridRenlaVanSpec() {

  // =========================================================
  // Configuration
  // =========================================================

  private var doubaoConfig: DoubaoConfig? = null

  // =========================================================
  // Core Components
  // =========================================================
  private var pipeReader: PipeReader? = null
  /**
   * These three are null when no session runs; stop releases them and clears them.
   */
  private var doubaoRecognizer: DoubaoAsrRecognizer? = null
  private var opusEncoder: OpusEncoder? = null

  // =========================================================
  // State & Callbacks
  // =========================================================
  private var transcriptCallback: ((text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) -> Unit)? = null
  /**
   * Each registration replaces the previous callback; only the latest one is called.
   */
  private var statusCallback: ((status: AsrServiceStatus) -> Unit)? = null
  private var onAudioDataCallback: ((ArrayBuffer) -> Unit)? = null

  /**
   * Starts idle with no message; replaced by the recognizer's status updates or by the
   * missing-config error.
   */
  private var currentStatus: AsrServiceStatus = AsrServiceStatus(AsrFramework.DOUBAO, AsrState.IDLE, 0.0, null)
  
  /**
   * Counts PCM bytes cut into frames, 640 per frame; start resets it before a session is built.
   */
  private var totalPcmBytesProcessed: Long = 0

  // PCM samples not yet cut into 320-sample frames
  private var pcmBuffer = ShortArray(0)

  // =========================================================
  // Cipher Factory
  // =========================================================
  override fun createCipher(sessionKey: ArrayBuffer): HybridWaveCipherSpec {
    // Returns a new cipher on each call, unrelated to the running session.
    return HybridWaveCipher(sessionKey)
  }

  // =========================================================
  // Encoder Factory
  // =========================================================
  override fun createEncoder(
    sampleRate: Double,
    channels: Double,
    bitrate: Double
  ): HybridOpusEncoderSpec {
    // Returns a new encoder on each call, separate from the encoder the session owns.
    return HybridOpusEncoder(sampleRate, channels, bitrate)
  }

  // =========================================================
  // API Implementation
  // =========================================================

  override fun appendAudioData(data: ArrayBuffer) {
    val byteArray = data.toByteArray()
    
    // Convert Little-Endian ByteArray to ShortArray
    val shortArray = ShortArray(byteArray.size / 2)
    // An odd byte count drops the trailing byte, the same way the pipe path receives whole
    // samples.
    ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shortArray)
    
    // Process directly without the pipe loop
    processPcmData(shortArray)
  }

  override fun setDoubaoConfig(config: DoubaoConfig) {
    // Read only when start builds a session, so changing it mid-session does not affect the
    // running recognizer.
    this.doubaoConfig = config
  }

  override fun start(pipePath: String?, locale: String?, engine: AsrEngine?) {
    // A session still running is ended first: its reader, recognizer and encoder are not reused.
    stop()
    // Must come before startDoubaoMode, which derives the recognizer's time offset from this
    // count.
    totalPcmBytesProcessed = 0 // Reset offset
    startDoubaoMode(pipePath)
  }

  /**
   * Each step is null-safe, so stopping with nothing running does nothing; currentStatus is left
   * as it was.
   */
  override fun stop() {
    pipeReader?.stopReading()
    pipeReader = null

    doubaoRecognizer?.close()
    doubaoRecognizer = null

    opusEncoder?.release()
    opusEncoder = null
  }

  override fun getServiceStatus(): AsrServiceStatus {
    // Returns the last recorded status without querying the recognizer.
    return currentStatus
  }

  override fun onTranscript(callback: (text: String, isFinal: Boolean, parts: Array<AsrTranscriptPart>) -> Unit) {
    this.transcriptCallback = callback
  }

  override fun onServiceStatusChanged(callback: (status: AsrServiceStatus) -> Unit) {
    this.statusCallback = callback
  }
  
  override fun onAudioData(callback: (ArrayBuffer) -> Unit) {
    this.onAudioDataCallback = callback
  }

  // =========================================================
  // 核心处理：按 320 个采样点 (640 字节) 切帧
  // =========================================================
  private fun processPcmData(buffer: ShortArray) {
    // 1. 追加到缓冲区
    pcmBuffer = pcmBuffer + buffer

    // 2. 循环切分：满 320 个采样点就切出一帧发给引擎
    while (pcmBuffer.size >= 320) {
      // With 700 buffered samples the loop sends frames of samples 0–319 and 320–639 and keeps 60
      // for the next call.
      val pcmSamples = pcmBuffer.copyOfRange(0, 320)
      // 移除已用过的
      pcmBuffer = pcmBuffer.copyOfRange(320, pcmBuffer.size)

      // 320 samples × 2 bytes each.
      totalPcmBytesProcessed += 640

      // Null when no session has created an encoder; the frame is still consumed, counted and
      // given to the audio callback.
      val encodedData = opusEncoder?.encode(pcmSamples, 320)
      
      // Empty encoder output is not sent to the recognizer.
      if (encodedData != null && encodedData.isNotEmpty()) {
        doubaoRecognizer?.sendAudio(encodedData)
      }

      // Exceptions from the copy or the callback are swallowed, so one failure does not stop the
      // remaining frames.
      onAudioDataCallback?.let { callback ->
         try {
           val bytes = ByteArray(640)
           // Writes the samples back as little-endian bytes, the same layout appendAudioData
           // accepts.
           ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(pcmSamples)
           callback(ArrayBuffer.copy(bytes))
         } catch (e: Exception) {}
      }
    }
  }

  // =========================================================
  // Engine: Doubao Logic
  // =========================================================

  private fun startDoubaoMode(pipePath: String?) {
    val config = this.doubaoConfig
     // Without a config the session stays stopped and an ERROR status carrying the message is
     // recorded and reported.
     if (config == null) {
      val err = "DoubaoConfig is NULL. Check setDoubaoConfig call."
      currentStatus = AsrServiceStatus(AsrFramework.DOUBAO, AsrState.ERROR, 0.0, err)
      statusCallback?.invoke(currentStatus)
      return
    }

    // Bytes to seconds at 32000 bytes per second (16000 samples × 2 bytes); 64000 bytes give 2.0.
    val initialOffset = totalPcmBytesProcessed.toDouble() / 32000.0

    // The lambdas read transcriptCallback and statusCallback when they fire, so callbacks
    // registered later still take effect.
    doubaoRecognizer = DoubaoAsrRecognizer(
      config,
      { text, isFinal, parts ->
        transcriptCallback?.invoke(text, isFinal, parts)
      },
      { status ->
        currentStatus = status
        statusCallback?.invoke(status)
      }
    )
    // The offset is set before the recognizer starts.
    doubaoRecognizer?.setTimeOffset(initialOffset)
    doubaoRecognizer?.start()

    // 初始化编码器
    opusEncoder = OpusEncoder(
      16000,
      1,
      32000
    )

    // Drops samples left from an earlier session before new audio arrives.
    pcmBuffer = ShortArray(0)

    // A null or empty path starts no reader, leaving appendAudioData as the only audio source.
    if (pipePath != null && pipePath.isNotEmpty()) {
      pipeReader = PipeReader(pipePath) { buffer ->
        processPcmData(buffer)
      }
      pipeReader?.start()
    }
  }
}
