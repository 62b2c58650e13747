// Makes MP3 data for the host (tests and the example), with jump3r, a Java port of LAME: the JS side
// streams MP3 that a server sent, and there is no server here.
package host

import de.sciss.jump3r.lowlevel.LameEncoder
import java.io.ByteArrayOutputStream
import javax.sound.sampled.AudioFormat

object Mp3Encoder {
  /** Mono 16-bit little-endian [pcm] at [rate], as MP3 at 64 kbit/s. */
  fun encode(pcm: ByteArray, rate: Int): ByteArray {
    val encoder = LameEncoder(AudioFormat(rate.toFloat(), 16, 1, true, false), 64, LameEncoder.CHANNEL_MODE_MONO,
      LameEncoder.QUALITY_MIDDLE, false)
    val buffer = ByteArray(encoder.mP3BufferSize)
    val out = ByteArrayOutputStream()
    var offset = 0
    while (offset < pcm.size) {
      val length = minOf(encoder.pcmBufferSize, pcm.size - offset)
      out.write(buffer, 0, encoder.encodeBuffer(pcm, offset, length, buffer))
      offset += length
    }
    out.write(buffer, 0, encoder.encodeFinish(buffer))
    encoder.close()
    return out.toByteArray()
  }
}
