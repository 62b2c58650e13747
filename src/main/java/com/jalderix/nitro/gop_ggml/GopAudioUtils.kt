package com.jalderix.nitro.gop_ggml

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Log

class GopAudioUtils {
    companion object {
        private const val TAG = "GopAudioUtilsGGML"

        /**
         * Decodes the first audio track of a file and returns its samples as float PCM.
         * @param path The absolute path to the audio file.
         * @return FloatArray of PCM samples normalized to [-1.0, 1.0], or null on failure.
         */
        @JvmStatic
        fun readAudioFile(path: String): FloatArray? {
            // The extractor is released on the success path and again in finally, so every early
            // return also releases it.
            val extractor = MediaExtractor()
            var decoder: MediaCodec? = null
            try {
                extractor.setDataSource(path)
                val trackIndex = selectAudioTrack(extractor)
                if (trackIndex < 0) {
                    return null
                }
                extractor.selectTrack(trackIndex)
                val format = extractor.getTrackFormat(trackIndex)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: return null
                decoder = MediaCodec.createDecoderByType(mime)
                decoder.configure(format, null, null, 0)
                decoder.start()

                val samples = mutableListOf<Float>()
                val bufferInfo = MediaCodec.BufferInfo()
                var sawEOS = false
                var outputEOS = false

                // Runs until the decoder hands back end-of-stream, so output still in it when the
                // input ends is read too.
                while (!outputEOS) {
                    // The timeout is in microseconds, so 10000 waits up to 10 ms for a free input
                    // buffer. No input is taken after end-of-stream.
                    val inIndex = if (sawEOS) -1 else decoder.dequeueInputBuffer(10000)
                    if (inIndex >= 0) {
                        val buf = decoder.getInputBuffer(inIndex)
                        val sampleSize = extractor.readSampleData(buf!!, 0)
                        // A negative size means the track has no more samples. Queue an empty
                        // buffer flagged end-of-stream.
                        if (sampleSize < 0) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            sawEOS = true
                        } else {
                            decoder.queueInputBuffer(inIndex, 0, sampleSize, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }

                    // Drain every ready output buffer. Later dequeues use timeout 0, and any
                    // negative status ends the drain.
                    var outIndex = decoder.dequeueOutputBuffer(bufferInfo, 10000)
                    while (outIndex >= 0) {
                        val outBuf = decoder.getOutputBuffer(outIndex)
                        if (outBuf != null) {
                            // Assume 16-bit PCM
                            val shortCount = bufferInfo.size / 2
                            for (i in 0 until shortCount) {
                                // Dividing by 32768 maps -32768..32767 to -1.0..0.99997. For
                                // example, 16384 becomes 0.5.
                                val value = outBuf.short.toFloat() / 32768.0f
                                samples.add(value)
                            }
                        }
                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) outputEOS = true
                        decoder.releaseOutputBuffer(outIndex, false)
                        outIndex = decoder.dequeueOutputBuffer(bufferInfo, 0)
                    }
                }
                decoder.stop()
                decoder.release()
                extractor.release()

                // Scale so the peak amplitude becomes 1.0
                var maxAmp = 0f
                for (v in samples) {
                    val a = kotlin.math.abs(v)
                    if (a > maxAmp) maxAmp = a
                }
                if (maxAmp > 0f) {
                    for (i in samples.indices) {
                        samples[i] = samples[i] / maxAmp
                    }
                }
                return samples.toFloatArray()
            } catch (e: Exception) {
                Log.e(TAG, "Error reading audio file: $path", e)
                return null
            } finally {
                // This is the second release on the success path, so anything it throws is
                // swallowed. The decoder is released here too when decoding failed.
                try { extractor.release() } catch (_: Throwable) {}
                try { decoder?.release() } catch (_: Throwable) {}
            }
        }

        /**
         * Returns the first track whose MIME type starts with "audio/", or -1 when there is none.
         */
        private fun selectAudioTrack(extractor: MediaExtractor): Int {
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime != null && mime.startsWith("audio/")) {
                    return i
                }
            }
            return -1
        }
    }
}
