/*
 * Drives HybridAudio on Robolectric against a generated one-second stereo WAV and a text file. It
 * covers PCM extraction in its sync, async, from-data and chunked forms, conversion, duration
 * reading, and playback through ShadowAudioTrack with listener events. waitFor and the reflective
 * field reader tie the test to the player's background work. The player is built off the test
 * thread, and its events land on the main looper, which runs only when idled. Two reader utilities
 * from other packages are held to the same sample contract.
 */
package com.jalderix.nitro.audio

import android.media.AudioTrack
import android.os.Looper
import android.util.Base64
import com.facebook.react.bridge.BridgeReactContext
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.gop_ggml.GopAudioUtils
import com.jalderix.nitro.vad_ggml.VadAudioUtils
import host.MediaTrack
import host.Mp3Encoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack

@RunWith(RobolectricTestRunner::class)
class HybridAudioTest {
  private val app = RuntimeEnvironment.getApplication()
  private val audio = run {
    // The Nitro context is set before HybridAudio is built, as in HostExample.
    NitroModules.applicationContext = BridgeReactContext(app)
    HybridAudio()
  }

  /** One second of a 440 Hz tone at 44.1 kHz, left channel at 8000, right at 4000. */
  private val stereo = File(app.filesDir, "tone.wav").apply {
    val pcm = ByteBuffer.allocate(44100 * 4).order(ByteOrder.LITTLE_ENDIAN)
    repeat(44100) {
      val s = Math.sin(2 * Math.PI * 440 * it / 44100)
      // The right channel is half the left, which the reader test checks as a 0.5 ratio.
      pcm.putShort((8000 * s).toInt().toShort()).putShort((4000 * s).toInt().toShort())
    }
    writeBytes(MediaTrack.wav(44100, 2, pcm.array()))
  }
  private val text = File(app.filesDir, "notes.txt").apply { writeText("no audio here") }

  /**
   * Reads two little-endian bytes per sample; an odd last byte is dropped.
   */
  private fun samples(bytes: ByteArray): ShortArray =
    ShortArray(bytes.size / 2).also { ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(it) }

  private fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    // Checked once more after the loop, so a 10 s timeout fails the test instead of falling
    // through.
    assertTrue(condition())
  }

  /**
   * getDeclaredField sees only fields declared on the object's own class, not inherited ones.
   */
  private fun field(owner: Any, name: String): Any? = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

  /** Starts the player; it is built in the background, and stream calls before then are dropped. */
  private fun startPlayer(): AudioPlayer {
    // 24000 Hz mono matches the MP3 that the playback test streams.
    audio.initAudioPlayer(24000.0, 1.0, 200.0)
    waitFor { field(audio, "audioPlayer") != null }
    return field(audio, "audioPlayer") as AudioPlayer
  }

  @Test
  fun extractsSixteenKilohertzMonoPcm() {
    val pcm = audio.extractPCMSync(stereo.path).toByteArray()
    val samples = samples(pcm)
    // One second at 16000 Hz is 16000 samples, within 80.
    assertEquals(16000.0, samples.size.toDouble(), 80.0)
    // Mixing to mono averages the channels: (8000 + 4000) / 2 = 6000 at the peak.
    assertEquals(6000.0, samples.maxOf { it.toDouble() }, 100.0)
    val crossings = (1 until samples.size).count { (samples[it - 1] < 0) != (samples[it] < 0) }
    // Each of the 440 cycles crosses zero twice, so about 880 sign changes.
    assertEquals(880.0, crossings.toDouble(), 10.0)

    // All three extraction paths must give the same bytes.
    assertArrayEquals(pcm, audio.extractPCMAsync(stereo.path).await().toByteArray())
    assertArrayEquals(pcm, audio.extractPCMFromDataAsync(ArrayBuffer.copy(stereo.readBytes())).await().toByteArray())
  }

  @Test
  fun extractionFailsWithoutAudio() {
    assertEquals("ArrayBuffer is empty",
      assertThrows(Exception::class.java) { audio.extractPCMFromDataAsync(ArrayBuffer.allocate(0)).await() }.message)
    // A file with no audio track must fail on every path.
    assertThrows(Exception::class.java) { audio.extractPCMSync(text.path) }
    assertThrows(Exception::class.java) { audio.extractPCMAsync(text.path).await() }
    assertThrows(Exception::class.java) { audio.extractPCMFromDataAsync(ArrayBuffer.copy(text.readBytes())).await() }
  }

  @Test
  fun extractPcmStreamsChunksUntilDoneOrStopped() {
    val chunks = CopyOnWriteArrayList<ByteArray>()
    audio.extractPCM(stereo.path) { chunks += it.toByteArray() }.await()
    // More than one chunk shows that the callback is streamed, and the joined chunks must equal
    // the one-shot result.
    assertTrue(chunks.size > 1)
    val streamed = ByteArrayOutputStream().apply { chunks.forEach { write(it) } }.toByteArray()
    assertArrayEquals(audio.extractPCMSync(stereo.path).toByteArray(), streamed)

    val first = CopyOnWriteArrayList<ByteArray>()
    // Stopping inside the first callback must leave exactly one chunk.
    audio.extractPCM(stereo.path) { first += it.toByteArray(); audio.stopExtractPCM() }.await()
    assertEquals(1, first.size)
  }

  @Test
  fun convertsToTheRateAndChannelsAsked() {
    val output = File(app.filesDir, "converted.m4a")
    // A null bitrate is allowed; the output must have the requested rate and channel count and
    // keep the one-second length.
    audio.convertAudio(stereo.path, output.path, AudioConvertOptions(22050.0, 1.0, null)).await()
    val track = MediaTrack.read(output.readBytes())
    assertEquals(22050, track.format.getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE))
    assertEquals(1, track.format.getInteger(android.media.MediaFormat.KEY_CHANNEL_COUNT))
    assertEquals(1.0, track.durationUs / 1e6, 0.01)

    // Each decoded chunk now fills two encoder input buffers.
    val upmixed = File(app.filesDir, "upmixed.m4a")
    audio.convertAudio(output.path, upmixed.path, AudioConvertOptions(44100.0, 2.0, null)).await()
    val stereoTrack = MediaTrack.read(upmixed.readBytes())
    assertEquals(44100, stereoTrack.format.getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE))
    assertEquals(2, stereoTrack.format.getInteger(android.media.MediaFormat.KEY_CHANNEL_COUNT))
    assertEquals(1.0, stereoTrack.durationUs / 1e6, 0.01)
    val frames = samples(stereoTrack.samples.flatMap { it.second.toList() }.toByteArray())
    // Interleaved stereo from a mono source: each left sample must equal the right sample after
    // it.
    assertTrue((frames.indices step 2).all { frames[it] == frames[it + 1] })

    assertThrows(Exception::class.java) {
      // A missing input makes the conversion promise fail.
      audio.convertAudio(File(app.filesDir, "missing.wav").path, output.path, AudioConvertOptions(null, null, null)).await()
    }
  }

  @Test
  fun readsTrackDurations() {
    // The WAV gives 1.0 in the first and last fields and -1.0 in the middle one; an empty buffer
    // gives -1.0 in all three.
    assertEquals(TrackDurations(1.0, -1.0, 1.0), audio.getTrackDurations(stereo.path))
    assertEquals(TrackDurations(1.0, -1.0, 1.0), audio.getTrackDurationsFromData(ArrayBuffer.copy(stereo.readBytes())))
    assertEquals(TrackDurations(-1.0, -1.0, -1.0), audio.getTrackDurationsFromData(ArrayBuffer.allocate(0)))
  }

  @Test
  fun streamedPcmReachesTheAudioTrack() {
    val written = ByteArrayOutputStream()
    // Captures the bytes the player writes to AudioTrack; the lock guards the stream, which may be
    // written from another thread while the test reads it.
    ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(written) { written.write(data) } }
    startPlayer()
    // A repeating 0 to 49 pattern, so the order of the written bytes is checked, not just their
    // count.
    val pcm = ByteArray(4800) { (it % 50).toByte() }
    audio.streamPCMData(ArrayBuffer.copy(pcm))
    waitFor { synchronized(written) { written.size() == pcm.size } }
    audio.streamPCMDataAsBase64(Base64.encodeToString(pcm, Base64.DEFAULT))
    // The base64 path must add the same 4800 bytes after the first batch.
    waitFor { synchronized(written) { written.size() == 2 * pcm.size } }
    assertArrayEquals(pcm + pcm, synchronized(written) { written.toByteArray() })
  }

  @Test
  fun mp3StreamingNotifiesEveryListener() {
    val heard = mapOf("a" to CopyOnWriteArrayList<CallbackPayload>(), "b" to CopyOnWriteArrayList(), "gone" to CopyOnWriteArrayList())
    heard.forEach { (id, events) -> audio.addListener(id, "playback") { events += it } }
    // gone is removed before playback, so it must hear nothing.
    audio.removeListener("gone")
    val player = startPlayer()
    audio.streamMP3Data(ArrayBuffer.copy(mp3(24000)))
    waitFor { heard.getValue("a").any { it.type == "playbackIdle" } }
    // New data ends the idle stretch, and the next one is told again.
    audio.streamMP3Data(ArrayBuffer.copy(mp3(24000)))
    waitFor { heard.getValue("a").count { it.type == "playbackIdle" } == 2 }
    // Taken before cleanup, which releases the track; a released AudioTrack reports
    // STATE_UNINITIALIZED.
    val track = field(player, "audioTrack") as AudioTrack
    audio.cleanup()
    waitFor { heard.getValue("b").any { it.type == "playbackStopped" } }
    waitFor { track.state == AudioTrack.STATE_UNINITIALIZED }

    for (id in listOf("a", "b")) {
      val types = heard.getValue(id).map { it.type }
      assertEquals("playbackStarted", types.first())
      assertTrue(types.contains("playbackProgress"))
      assertEquals(2, types.count { it == "playbackIdle" })
      // Both remaining listeners must see the same shape: started first, some progress with
      // non-negative times, and exactly two idles.
      assertTrue(heard.getValue(id).filter { it.type == "playbackProgress" }.all { it.currentTime!! >= 0.0 })
    }
    assertTrue(heard.getValue("gone").isEmpty())
  }

  @Test
  fun readersReturnPeakNormalisedSamples() {
    for (read in listOf(GopAudioUtils::readAudioFile, VadAudioUtils::readAudioFile)) {
      val samples = read(stereo.path)!!
      // Interleaved floats: 44100 frames × 2 channels.
      assertEquals(44100 * 2, samples.size)
      // Peak-normalised, so the largest magnitude is exactly 1.
      assertEquals(1.0f, samples.maxOf { Math.abs(it) }, 0f)
      // Frame 25 sits near a crest, where sin(2π·440·25/44100) ≈ 0.99999. So the left sample
      // truncates to 7999 and the right to 3999, a ratio of about 0.49994, within 0.001 of 0.5;
      // normalising scales both samples alike.
      assertEquals(0.5f, samples[2 * 25 + 1] / samples[2 * 25], 0.001f)
      // Input with no audio gives null rather than an exception.
      assertNull(read(text.path))
    }
  }

  /** Half a second of a 440 Hz tone encoded as mono MP3 at [rate]. */
  private fun mp3(rate: Int): ByteArray {
    // rate bytes hold rate / 2 16-bit samples, half a second; 24000 gives 12000 samples.
    val pcm = ByteBuffer.allocate(rate).order(ByteOrder.LITTLE_ENDIAN)
    repeat(rate / 2) { pcm.putShort((8000 * Math.sin(2 * Math.PI * 440 * it / rate)).toInt().toShort()) }
    return Mp3Encoder.encode(pcm.array(), rate)
  }
}
