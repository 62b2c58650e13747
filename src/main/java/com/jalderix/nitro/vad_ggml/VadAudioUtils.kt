package com.jalderix.nitro.vad_ggml

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Log

class VadAudioUtils {
    companion object {
        private const val TAG = "VadAudioUtilsGGML"

        /**
         * Returns the index of the first track whose MIME type starts with "audio/", or -1 if
         * there is none.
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

        /**
         * Decodes the first audio track to peak-normalised floats in [-1, 1]. Returns null if
         * there is no audio track, no MIME type, or any exception. Output is read as 16-bit
         * samples with channels left interleaved.
         */
        @JvmStatic
        fun readAudioFile(path: String): FloatArray? {
            val extractor = MediaExtractor()
            var decoder: MediaCodec? = null
            try {
                extractor.setDataSource(path)
                val trackIndex = selectAudioTrack(extractor)
                if (trackIndex < 0) return null
                
                extractor.selectTrack(trackIndex)
                val format = extractor.getTrackFormat(trackIndex)
                val inputFormat = format.getString(MediaFormat.KEY_MIME) ?: return null
                
                decoder = MediaCodec.createDecoderByType(inputFormat)
                decoder.configure(format, null, null, 0)
                decoder.start()
                
                val allSamples = mutableListOf<Float>()
                var isEOS = false
                var outputEOS = false
                val info = MediaCodec.BufferInfo()
                
                // Runs until the decoder hands back end-of-stream, so output still in it when the
                // input ends is read too.
                while (!outputEOS) {
                    // Waits up to 10 ms (10_000 µs) for an input buffer. On timeout it moves
                    // straight on to draining output. No input is taken after end-of-stream.
                    val index = if (isEOS) -1 else decoder.dequeueInputBuffer(10_000L)
                    if (index >= 0) {
                        val buffer = decoder.getInputBuffer(index)!!
                        val size = extractor.readSampleData(buffer, 0)
                        // A negative size means the extractor has no more samples. End-of-stream
                        // is queued once.
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            isEOS = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                    
                    var outIndex = decoder.dequeueOutputBuffer(info, 10_000L)
                    while (outIndex >= 0) {
                        val outBuffer = decoder.getOutputBuffer(outIndex)
                        if (outBuffer != null) {
                            // Two bytes per 16-bit sample. For example, 4096 bytes gives 2048
                            // samples, each scaled by 1/32768.
                            val samplesFound = info.size / 2
                            for (i in 0 until samplesFound) {
                                val sample = outBuffer.short
                                allSamples.add(sample.toFloat() / 32768.0f)
                            }
                        }
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) outputEOS = true
                        decoder.releaseOutputBuffer(outIndex, false)
                        // Zero timeout takes only output that is already ready, without blocking.
                        outIndex = decoder.dequeueOutputBuffer(info, 0)
                    }
                }
                
                decoder.stop()
                decoder.release()

                // Peak Normalization: Scale so the loudest sample is 1.0
                var maxAbs = 0f
                for (s in allSamples) {
                    val abs = Math.abs(s)
                    if (abs > maxAbs) maxAbs = abs
                }

                // Skipped when every sample is zero, which avoids dividing by zero. For example, a
                // peak of 0.5 doubles every sample.
                if (maxAbs > 0.0f) {
                    for (i in allSamples.indices) {
                        allSamples[i] /= maxAbs
                    }
                }
                
                return allSamples.toFloatArray()
            } catch (e: Exception) {
                Log.e(TAG, "Error reading audio file: $path", e)
                return null
            } finally {
                // Released on every path. A failure here is ignored so it cannot replace the
                // return value. The decoder is released here too when decoding failed.
                try { extractor.release() } catch (ignore: Throwable) {}
                try { decoder?.release() } catch (ignore: Throwable) {}
            }
        }
    }
}
