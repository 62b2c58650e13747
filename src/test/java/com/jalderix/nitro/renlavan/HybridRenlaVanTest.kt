/*
 * Drives HybridRenlaVan's recognition sessions against an AsrServiceStandIn server on a local
 * WebSocket, recording every status, transcript and echoed audio frame its callbacks deliver. PCM
 * goes in through appendAudioData, a WAV path or a named pipe. The tests check the protobuf
 * requests the server recorded, the Opus packets they carry and the transcripts built from its
 * replies. Callbacks arrive on other threads, so results sit in CopyOnWriteArrayLists and are
 * polled with waitFor. The encoder and cipher factories are also checked on their own.
 */
package com.jalderix.nitro.renlavan

import asr.Asr
import com.jalderix.nitro.core.ArrayBuffer
import com.renlavan.PipeReader
import host.AsrServiceStandIn
import io.github.jaredmdobson.concentus.OpusDecoder
import java.io.File
import java.io.FileOutputStream
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridRenlaVanTest {
  @get:Rule val folder = TemporaryFolder()
  /**
   * serviceUrl outlives this instance, so each test points it at its own fresh server before any
   * session starts; failuresAreReportedAsErrors later points it elsewhere.
   */
  private val service = AsrServiceStandIn().also { DoubaoAsrRecognizer.serviceUrl = it.url }
  private val asr = HybridRenlaVan()
  private val statuses = CopyOnWriteArrayList<AsrServiceStatus>()
  private val transcripts = CopyOnWriteArrayList<Triple<String, Boolean, List<AsrTranscriptPart>>>()
  private val echoed = CopyOnWriteArrayList<ByteArray>()
  private val key = ByteArray(16) { it.toByte() }

  init {
    asr.onServiceStatusChanged { statuses += it }
    asr.onTranscript { text, isFinal, parts -> transcripts += Triple(text, isFinal, parts.toList()) }
    asr.onAudioData { echoed += it.toByteArray() }
  }

  @After fun closeService() = service.close()

  private fun config(token: String = "token-1") =
    DoubaoConfig("app-1", "device-1", token, "ticket-1", ArrayBuffer.copy(key))

  /** Little-endian 16-bit PCM of a 440 Hz tone at 16 kHz. */
  private fun pcm(samples: Int): ByteArray {
    val buffer = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    repeat(samples) { buffer.putShort((8000 * Math.sin(2 * Math.PI * 440 * it / 16000)).toInt().toShort()) }
    return buffer.array()
  }

  private fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    // Polls every 10 ms for up to 10 s, then asserts once more, so a timeout fails the test
    // instead of returning quietly.
    assertTrue(condition())
  }

  /** Waits for the session to end: IDLE, or the [count]th status an ERROR. */
  private fun awaitSettled(count: Int = 1) =
    waitFor { statuses.count { it.state == AsrState.IDLE || it.state == AsrState.ERROR } >= count }

  /**
   * 960 samples is room for 60 ms at 16 kHz; the call returns how many samples the packet decoded
   * to.
   */
  private fun decodedSamples(packet: ByteArray) = OpusDecoder(16000, 1).decode(packet, 0, packet.size, ShortArray(960), 0, 960, false)

  @Test
  fun appendedPcmReachesTheServiceAsOpusFramesAndTranscriptsComeBack() {
    val audio = pcm(1000)
    asr.setDoubaoConfig(config())
    asr.start(null, null, null)
    // 1000 samples is 2000 bytes, sent as 700 and 1300. At 640 bytes (320 samples, 20 ms) per
    // frame that makes three whole frames of 1920 bytes; the last 80 bytes produce no TaskRequest.
    asr.appendAudioData(ArrayBuffer.copy(audio.copyOfRange(0, 700)))
    asr.appendAudioData(ArrayBuffer.copy(audio.copyOfRange(700, 2000)))
    asr.stop()
    awaitSettled()

    assertEquals(listOf("StartTask", "TaskRequest", "TaskRequest", "TaskRequest", "FinishTask"), service.requests.map { it.methodName })
    assertEquals(1, service.requests.map { it.requestId }.toSet().size)
    assertTrue(service.requests.all { it.token == "token-1" && it.serviceName == "ASR" })
    assertTrue(service.requests[0].payload.contains("\"appId\":\"app-1\""))
    val frames = service.requests.filter { it.methodName == "TaskRequest" }
    assertEquals(listOf(Asr.FrameState.FRAME_STATE_FIRST, Asr.FrameState.FRAME_STATE_MIDDLE, Asr.FrameState.FRAME_STATE_MIDDLE),
      frames.map { it.frameState })
    assertEquals(Asr.FrameState.FRAME_STATE_LAST, service.requests.last().frameState)
    frames.forEach { assertEquals(320, decodedSamples(it.audioData.toByteArray())) }

    assertEquals(3, echoed.size)
    // The echoed frames match 640-byte slices of the input, so the 700-byte append boundary leaves
    // no trace.
    echoed.forEachIndexed { i, frame -> assertArrayEquals(audio.copyOfRange(i * 640, (i + 1) * 640), frame) }

    assertEquals(listOf(false, false, false, true), transcripts.map { it.second })
    assertEquals("frame 1: ${frames[1].audioData.size()} bytes", transcripts[1].first)
    // Transcript 1 answers frame index 1, whose span the server puts at 1 × 0.02 s with a 0.02 s
    // duration.
    val part = transcripts[1].third.single()
    assertEquals(0.02, part.start, 1e-9)
    assertEquals(0.02, part.duration, 1e-9)
    assertEquals("${transcripts[1].first}.", part.punctuatedWord)
    assertEquals(listOf(AsrState.PREPARING, AsrState.READY, AsrState.IDLE), statuses.map { it.state })
    assertEquals(AsrState.IDLE, asr.getServiceStatus().state)
  }

  @Test
  fun startWithAWavPathStreamsItsSamplesWithoutTheHeader() {
    val audio = pcm(960)
    val wav = File(folder.root, "speech.wav")
    // Only the RIFF tag is real; the 40 filler bytes make a 44-byte header, and the echoed frames
    // show exactly those 44 bytes are skipped. The 960 samples give three frames.
    wav.writeBytes("RIFF".toByteArray() + ByteArray(40) { 1 } + audio)
    asr.setDoubaoConfig(config())
    asr.start(wav.path, null, null)
    waitFor { echoed.size == 3 }
    asr.stop()
    awaitSettled()

    assertEquals(3, echoed.size)
    echoed.forEachIndexed { i, frame -> assertArrayEquals(audio.copyOfRange(i * 640, (i + 1) * 640), frame) }
    assertEquals(3, service.requests.count { it.methodName == "TaskRequest" })
  }

  @Test
  fun aPipeKeepsSamplesWholeAcrossOddReadsAndStopEndsAWaitingRead() {
    val audio = pcm(960)
    val pipe = File(folder.root, "speech.pipe")
    assertEquals(0, ProcessBuilder("mkfifo", pipe.path).start().waitFor())
    asr.setDoubaoConfig(config())
    asr.start(pipe.path, null, null)
    // Opening a FIFO for writing blocks until a reader has opened it, so this waits for the
    // recognizer's reader.
    FileOutputStream(pipe).use { writer ->
      writer.write(audio, 0, 641)
      waitFor { echoed.size == 1 }
      writer.write(audio, 641, audio.size - 641)
      waitFor { echoed.size == 3 }
      // The writer stays open, so the reader waits in a read when it is stopped.
      asr.stop()
      waitFor { Thread.getAllStackTraces().keys.none { it is PipeReader } }
    }
    echoed.forEachIndexed { i, frame -> assertArrayEquals(audio.copyOfRange(i * 640, (i + 1) * 640), frame) }
  }

  @Test
  fun aSecondStartEndsTheSessionBefore() {
    asr.setDoubaoConfig(config())
    asr.start(null, null, null)
    // No audio is sent, so each of the two sessions, told apart by request id, is only StartTask
    // then FinishTask.
    asr.start(null, null, null)
    asr.stop()
    awaitSettled(2)
    assertEquals(listOf(listOf("StartTask", "FinishTask"), listOf("StartTask", "FinishTask")),
      service.requests.groupBy { it.requestId }.values.map { session -> session.map { it.methodName } })
  }

  @Test
  fun failuresAreReportedAsErrors() {
    asr.start(null, null, null)
    // Without a config the error status is set before start returns, so it is checked without
    // waiting.
    assertEquals(AsrServiceStatus(AsrFramework.DOUBAO, AsrState.ERROR, 0.0, "DoubaoConfig is NULL. Check setDoubaoConfig call."),
      asr.getServiceStatus())
    asr.appendAudioData(ArrayBuffer.copy(pcm(640)))
    assertTrue(service.requests.isEmpty())

    // The server answers an empty token with status 401 and "Missing token"; the earlier ERROR
    // already counts, hence awaitSettled(2).
    asr.setDoubaoConfig(config(token = ""))
    asr.start(null, null, null)
    awaitSettled(2)
    assertEquals("Missing token", statuses.last().errorMessage)
    assertEquals(AsrState.ERROR, asr.getServiceStatus().state)

    // Port 0 picks a free port, which use closes again, so the connection is refused.
    val closedPort = ServerSocket(0).use { it.localPort }
    DoubaoAsrRecognizer.serviceUrl = "ws://localhost:$closedPort/asr"
    asr.setDoubaoConfig(config())
    asr.start(null, null, null)
    awaitSettled(3)
    assertTrue(asr.getServiceStatus().errorMessage!!.startsWith("Failed to connect"))
    asr.stop()
  }

  @Test
  fun encoderMakesOpusPacketsOfOneFrameFromLittleEndianPcm() {
    val encoder = asr.createEncoder(16000.0, 1.0, 32000.0)
    val decoder = OpusDecoder(16000, 1)
    val tone = pcm(320 * 5)
    val decoded = ShortArray(320)
    for (frame in 0 until 5) {
      // 640 bytes is one 20 ms frame of 320 mono samples, and each packet decodes back to exactly
      // 320.
      val packet = encoder.encode(ArrayBuffer.copy(tone.copyOfRange(frame * 640, (frame + 1) * 640)), 320.0).toByteArray()
      assertTrue(packet.isNotEmpty())
      assertEquals(320, decoder.decode(packet, 0, packet.size, decoded, 0, 320, false))
    }
    // The tone's RMS is 8000 / sqrt(2); byte-swapped samples would be loud noise.
    val rms = Math.sqrt(decoded.sumOf { it.toDouble() * it } / decoded.size)
    assertEquals(5657.0, rms, 1500.0)
  }

  @Test
  fun cipherIsAStreamCipherOnItsKeyAndNonce() {
    val cipher = asr.createCipher(ArrayBuffer.copy(key))
    val nonce = cipher.currentNonce.toByteArray()
    assertEquals(12, nonce.size)
    val plain = "first chunk|second chunk".toByteArray()
    // Twelve bytes is not a whole 16-byte AES block, so decrypting both chunks as one stream works
    // only if the second encrypt continues the keystream mid-block.
    val encrypted = cipher.encrypt(ArrayBuffer.copy(plain.copyOfRange(0, 12))).toByteArray() +
      cipher.encrypt(ArrayBuffer.copy(plain.copyOfRange(12, plain.size))).toByteArray()
    assertFalse(plain.contentEquals(encrypted))
    assertArrayEquals(plain, decrypt(nonce, encrypted))

    // After reset the nonce changes and encryption restarts at counter 0 under it, as decrypting
    // with the fresh nonce shows.
    cipher.reset()
    val fresh = cipher.currentNonce.toByteArray()
    assertFalse(nonce.contentEquals(fresh))
    assertArrayEquals(plain, decrypt(fresh, cipher.encrypt(ArrayBuffer.copy(plain)).toByteArray()))
  }

  /** A second cipher on the same key and nonce: AES in counter mode, the counter starting at 0. */
  private fun decrypt(nonce: ByteArray, data: ByteArray): ByteArray =
    Cipher.getInstance("AES/CTR/NoPadding").run {
      init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(nonce + ByteArray(4)))
      doFinal(data)
    }
}
