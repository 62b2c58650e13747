// Stand-in for the device's media side (its extractors, codecs, muxer and metadata retriever, which
// Robolectric only knows when told per test): Robolectric shadows registered for the whole run in
// robolectric.properties. A WAV file is read as a track with its real rate, channels, duration and
// samples; an MP3 file is decoded by JLayer. Decoders and encoders pass 16-bit PCM through (the MP3
// decoder decodes), and the muxer writes what it is given as a WAV file of its track's format. As on
// a device, a codec has four buffers each way, an encoder's input buffer holds one 1024-frame stereo
// frame, and a queued input buffer is given back only once the codec has room for its output.
package host

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaDataSource
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.view.Surface
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javazoom.jl.decoder.Bitstream
import javazoom.jl.decoder.Decoder
import javazoom.jl.decoder.Header
import javazoom.jl.decoder.SampleBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** One audio track of a media file: its format and its samples (chunks of the encoded stream). */
class MediaTrack(val format: MediaFormat, val durationUs: Long, val samples: List<Pair<Long, ByteArray>>) {
  companion object {
    /** Reads WAV (16-bit PCM) or MP3; anything else is not a media file Android can open. */
    fun read(bytes: ByteArray): MediaTrack = readWav(bytes) ?: readMp3(bytes) ?: throw IOException("Failed to instantiate extractor.")

    private fun readWav(bytes: ByteArray): MediaTrack? {
      if (bytes.size < 12 || String(bytes, 0, 4) != "RIFF" || String(bytes, 8, 4) != "WAVE") return null
      val wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
      var position = 12
      var channels = 0
      var rate = 0
      while (position + 8 <= bytes.size) {
        val id = String(bytes, position, 4)
        val size = wav.getInt(position + 4)
        val body = position + 8
        if (id == "fmt ") {
          channels = wav.getShort(body + 2).toInt()
          rate = wav.getInt(body + 4)
        } else if (id == "data" && channels > 0) {
          val data = bytes.copyOfRange(body, minOf(body + size, bytes.size))
          val frameBytes = 2 * channels
          val chunk = 1024 * frameBytes
          val samples = (data.indices step chunk).map { offset ->
            offset / frameBytes * 1_000_000L / rate to data.copyOfRange(offset, minOf(offset + chunk, data.size))
          }
          return track(MediaFormat.MIMETYPE_AUDIO_RAW, rate, channels, data.size / frameBytes * 1_000_000L / rate, samples)
        }
        position = body + size + (size and 1)
      }
      return null
    }

    private fun readMp3(bytes: ByteArray): MediaTrack? {
      val stream = Bitstream(ByteArrayInputStream(bytes))
      val first: Header = try { stream.readFrame() } catch (e: Exception) { null } ?: return null
      var durationMs = 0.0
      var header: Header? = first
      while (header != null) {
        durationMs += header.ms_per_frame()
        stream.closeFrame()
        header = try { stream.readFrame() } catch (e: Exception) { null }
      }
      val channels = if (first.mode() == Header.SINGLE_CHANNEL) 1 else 2
      return track(MediaFormat.MIMETYPE_AUDIO_MPEG, first.frequency(), channels, (durationMs * 1000).toLong(), listOf(0L to bytes))
    }

    private fun track(mime: String, rate: Int, channels: Int, durationUs: Long, samples: List<Pair<Long, ByteArray>>) =
      MediaTrack(MediaFormat.createAudioFormat(mime, rate, channels).apply { setLong(MediaFormat.KEY_DURATION, durationUs) },
        durationUs, samples)

    /** Decodes every whole MP3 frame in [bytes] to interleaved 16-bit little-endian PCM. */
    fun decodeMp3(bytes: ByteArray): ByteArray {
      val stream = Bitstream(ByteArrayInputStream(bytes))
      val decoder = Decoder()
      val pcm = ByteArrayOutputStream()
      while (true) {
        val header = try { stream.readFrame() } catch (e: Exception) { null } ?: break
        val output = decoder.decodeFrame(header, stream) as SampleBuffer
        val frame = ByteBuffer.allocate(output.bufferLength * 2).order(ByteOrder.LITTLE_ENDIAN)
        output.buffer.take(output.bufferLength).forEach { frame.putShort(it) }
        pcm.write(frame.array())
        stream.closeFrame()
      }
      return pcm.toByteArray()
    }

    /** A WAV file of 16-bit PCM. */
    fun wav(rate: Int, channels: Int, data: ByteArray): ByteArray =
      ByteBuffer.allocate(44 + data.size).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray()).putInt(16)
        putShort(1).putShort(channels.toShort()).putInt(rate).putInt(rate * channels * 2)
        putShort((channels * 2).toShort()).putShort(16).put("data".toByteArray()).putInt(data.size).put(data)
      }.array()
  }
}

@Implements(MediaExtractor::class)
class ShadowMediaExtractor {
  private var track: MediaTrack? = null
  private var selected = false
  private var next = 0

  @Implementation
  protected fun setDataSource(path: String) {
    // Only a local file is read here, whereas Android's MediaExtractor.setDataSource(String) also
    // takes an http URL.
    track = MediaTrack.read(File(path).readBytes())
  }

  @Implementation
  protected fun setDataSource(source: MediaDataSource) {
    val bytes = ByteArray(source.size.toInt())
    var read = 0
    while (read < bytes.size) read += source.readAt(read.toLong(), bytes, read, bytes.size - read).takeIf { it > 0 } ?: break
    track = MediaTrack.read(bytes)
  }

  @Implementation
  protected fun getTrackCount(): Int = if (track == null) 0 else 1

  @Implementation
  protected fun getTrackFormat(index: Int): MediaFormat = track!!.format.also { require(index == 0) }

  @Implementation
  protected fun selectTrack(index: Int) {
    selected = index == 0
  }

  @Implementation
  protected fun readSampleData(buffer: ByteBuffer, offset: Int): Int {
    val sample = track?.samples?.getOrNull(next)?.second
    if (!selected || sample == null) return -1
    buffer.clear().position(offset)
    buffer.put(sample).limit(offset + sample.size).position(offset)
    return sample.size
  }

  @Implementation
  protected fun getSampleTime(): Long = track?.samples?.getOrNull(next)?.first ?: -1

  @Implementation
  protected fun advance(): Boolean = ++next < (track?.samples?.size ?: 0)

  @Implementation
  protected fun release() {}
}

@Implements(MediaCodec::class)
class ShadowMediaCodec {
  private class Output(val bytes: ByteArray, val timeUs: Long, val flags: Int)

  private var mime = ""
  private var encoder = false
  private var format: MediaFormat? = null
  private var formatAnnounced = false
  private val inputs by lazy { Array(4) { ByteBuffer.allocate(if (encoder) ENCODER_INPUT_SIZE else BUFFER_SIZE) } }
  private val outputs = Array(4) { ByteBuffer.allocate(BUFFER_SIZE).order(ByteOrder.nativeOrder()) }
  private val freeInputs = ArrayDeque((0 until 4).toList())
  private val freeOutputs = ArrayDeque(outputs.indices.toList())
  private val pending = ArrayDeque<Output>()
  /** Queued input buffers with the output each makes, waiting for the codec to take them. */
  private val queued = ArrayDeque<Pair<Int, List<Output>>>()

  /** Takes queued input while fewer outputs wait than there are output buffers. */
  private fun work() {
    while (queued.isNotEmpty() && pending.size < outputs.size) {
      val (index, made) = queued.removeFirst()
      pending += made
      freeInputs += index
    }
  }

  @Implementation
  protected fun __constructor__(name: String, nameIsType: Boolean, encoder: Boolean) {
    // Only audio types are accepted here, and decoders only for raw PCM and MPEG audio; other
    // types, such as an AAC decoder or any video codec that Android would create, throw
    // IOException here.
    if (!name.startsWith("audio/") || (!encoder && name != MediaFormat.MIMETYPE_AUDIO_RAW && name != MediaFormat.MIMETYPE_AUDIO_MPEG)) {
      throw IOException("No codec for $name")
    }
    mime = name
    this.encoder = encoder
  }

  @Implementation
  protected fun configure(format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
    this.format = format
  }

  /**
   * start, stop and release do nothing, and no call checks the codec's state, whereas Android's
   * MediaCodec throws IllegalStateException when buffers are dequeued outside the executing state.
   */
  @Implementation protected fun start() {}

  @Implementation protected fun stop() {}

  @Implementation protected fun release() {}

  @Implementation
  protected fun flush() {
    pending.clear()
    queued.forEach { freeInputs += it.first }
    queued.clear()
  }

  @Implementation
  protected fun dequeueInputBuffer(timeoutUs: Long): Int {
    // timeoutUs is ignored here and in dequeueOutputBuffer: neither call ever waits, whereas
    // Android blocks for up to the timeout.
    work()
    return freeInputs.removeFirstOrNull() ?: MediaCodec.INFO_TRY_AGAIN_LATER
  }

  @Implementation
  protected fun getInputBuffer(index: Int): ByteBuffer = inputs[index].clear() as ByteBuffer

  @Implementation
  protected fun getInputBuffers(): Array<ByteBuffer> = inputs

  @Implementation
  protected fun queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) {
    val bytes = ByteArray(size)
    inputs[index].duplicate().apply { clear(); position(offset) }.get(bytes)
    val data = if (!encoder && mime == MediaFormat.MIMETYPE_AUDIO_MPEG) MediaTrack.decodeMp3(bytes) else bytes
    val pieces = (data.indices step BUFFER_SIZE).map { data.copyOfRange(it, minOf(it + BUFFER_SIZE, data.size)) }
    val made = pieces.mapIndexed { i, piece -> Output(piece, presentationTimeUs, if (i == pieces.lastIndex) flags else 0) }
    val end = if (pieces.isEmpty() && flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) listOf(Output(ByteArray(0), presentationTimeUs, flags)) else emptyList()
    queued += index to made + end
    work()
  }

  @Implementation
  protected fun dequeueOutputBuffer(info: MediaCodec.BufferInfo, timeoutUs: Long): Int {
    if (encoder && !formatAnnounced) {
      formatAnnounced = true
      return MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
    }
    work()
    if (pending.isEmpty()) return MediaCodec.INFO_TRY_AGAIN_LATER
    val index = freeOutputs.removeFirstOrNull() ?: return MediaCodec.INFO_TRY_AGAIN_LATER
    val output = pending.removeFirst()
    outputs[index].clear()
    outputs[index].put(output.bytes).flip()
    info.set(0, output.bytes.size, output.timeUs, output.flags)
    return index
  }

  @Implementation
  protected fun getOutputBuffer(index: Int): ByteBuffer = outputs[index]

  @Implementation
  protected fun getOutputBuffers(): Array<ByteBuffer> = outputs

  @Implementation
  protected fun releaseOutputBuffer(index: Int, render: Boolean) {
    freeOutputs += index
  }

  /** An encoder's configured format; a decoder's PCM at the input's rate and channels. */
  @Implementation
  protected fun getOutputFormat(): MediaFormat {
    val configured = format ?: MediaFormat()
    if (encoder) return configured
    return MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW,
      configured.getInteger(MediaFormat.KEY_SAMPLE_RATE, 44100), configured.getInteger(MediaFormat.KEY_CHANNEL_COUNT, 1))
  }

  companion object {
    private const val BUFFER_SIZE = 1 shl 20
    private const val ENCODER_INPUT_SIZE = 4096

    @JvmStatic
    @Implementation
    fun createDecoderByType(type: String): MediaCodec = create(type, false)

    @JvmStatic
    @Implementation
    fun createEncoderByType(type: String): MediaCodec = create(type, true)

    private fun create(type: String, encoder: Boolean): MediaCodec = ReflectionHelpers.callConstructor(MediaCodec::class.java,
      ClassParameter.from(String::class.java, type), ClassParameter.from(Boolean::class.javaPrimitiveType, true),
      ClassParameter.from(Boolean::class.javaPrimitiveType, encoder))
  }
}

@Implements(MediaMuxer::class)
class ShadowMediaMuxer {
  private lateinit var path: String
  private val tracks = mutableListOf<MediaFormat>()
  private val data = ByteArrayOutputStream()
  private var started = false

  @Implementation
  protected fun __constructor__(path: String, format: Int) {
    // The format argument is ignored and the output is always WAV, written whole at stop, whereas
    // Android's MediaMuxer writes the container that format names.
    File(path).writeBytes(ByteArray(0))
    this.path = path
  }

  @Implementation
  protected fun addTrack(format: MediaFormat): Int {
    tracks += format
    return tracks.lastIndex
  }

  @Implementation
  protected fun start() {
    started = true
  }

  @Implementation
  protected fun writeSampleData(trackIndex: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
    check(started) { "Can't write, muxer is not started" }
    val bytes = ByteArray(info.size)
    // trackIndex and the presentation time are ignored: every sample joins one stream in call
    // order, whereas Android's MediaMuxer keeps tracks apart.
    buffer.duplicate().apply { position(info.offset) }.get(bytes)
    data.write(bytes)
  }

  @Implementation
  protected fun stop() {
    check(started) { "Can't stop due to wrong state." }
    val format = tracks.first()
    File(path).writeBytes(MediaTrack.wav(format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT), data.toByteArray()))
    started = false
  }

  @Implementation protected fun release() {}
}

@Implements(MediaMetadataRetriever::class)
class ShadowMediaMetadataRetriever {
  private var track: MediaTrack? = null

  @Implementation
  protected fun setDataSource(path: String) {
    track = try {
      MediaTrack.read(File(path).readBytes())
    } catch (e: IOException) {
      throw IllegalArgumentException(e)
    }
  }

  /**
   * Only METADATA_KEY_DURATION is answered and every other key gives null, whereas Android's
   * retriever also answers keys such as METADATA_KEY_MIMETYPE.
   */
  @Implementation
  protected fun extractMetadata(keyCode: Int): String? =
    if (keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION) track?.let { (it.durationUs / 1000).toString() } else null

  @Implementation protected fun release() {}
}
