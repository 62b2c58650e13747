/*
 * Bridges audio work for a native module: streamed MP3 or PCM goes to an AudioPlayer, and files or
 * in-memory media are decoded, converted or measured with Android's MediaExtractor, MediaCodec,
 * MediaMuxer and MediaMetadataRetriever. Conversion chains extractor, decoder, a PCM channel-mix
 * and resample step, encoder and muxer inside one IO coroutine. Extraction decodes the first audio
 * track to 16 kHz mono 16-bit PCM and either buffers it all or streams it chunk by chunk. The
 * class keeps four pieces of state: a coroutine scope that all background work runs in, the
 * current player, one isExtracting flag and a map of event listeners. Streaming calls act on the
 * player through null-safe calls, so they do nothing until initAudioPlayer's coroutine has built
 * one.
 */
package com.jalderix.nitro.audio

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.os.Build
import android.util.Base64
import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.react.bridge.ReactApplicationContext
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.Promise
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@DoNotStrip
@Keep
class HybridAudio : HybridAudioSpec() {

    override val memorySize: Long
        get() = 0L

    val name: String
        get() = NAME

    companion object {
        const val NAME = "NitroAudio"
    }
    /**
     * Resolved when the object is built: if NitroModules has no context yet, construction throws
     * IllegalStateException. The context builds the AudioPlayer and supplies cacheDir for the temp
     * files used by the from-data methods.
     */
    private val applicationContext: ReactApplicationContext =
        NitroModules.applicationContext ?: throw IllegalStateException("Application context is null")

    /**
     * Null until the coroutine launched by initAudioPlayer assigns it, and null again after
     * cleanup runs; every streaming method goes through ?., so data sent in those windows is
     * dropped without an error.
     */
    private var audioPlayer: AudioPlayer? = null
    /**
     * Uses the Default dispatcher with a SupervisorJob, so one failing child coroutine does not
     * cancel its siblings. initAudioPlayer replaces the whole scope, which cancels every job still
     * running in the old one, including conversions and extractions.
     */
    private var audioProcessingScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * One flag shared by all extractPCM calls: extractPCM sets it, and stopExtractPCM or the end
     * of extractPCMWork clears it. The chunk callback reads it to decide whether to forward data
     * and keep decoding, so clearing it affects every extraction running at that moment.
     */
    private var isExtracting = false

    override fun initAudioPlayer(
        sampleRate: Double,
        channels: Double,
        timeNotificationInterval: Double
    ) {

        // Cancelling the old scope first stops any earlier init or pending stream work before the
        // new player is built. This method returns before the new player exists, because the
        // player is created inside the launched coroutine.
        this.audioProcessingScope.cancel()
        this.audioProcessingScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

        audioProcessingScope.launch {
            // The old player is cleaned up inside the new scope, so its cleanup cannot be cut
            // short by the cancel above.
            audioPlayer?.cleanup()
            audioPlayer = null

            // The Double arguments are truncated with toInt, so 44100.0 becomes 44100 and 1.9
            // channels becomes 1. Every event map the player emits is forwarded through sendEvent
            // to the registered listeners.
            audioPlayer = AudioPlayer(
                context = applicationContext,
                sampleRate = sampleRate.toInt(),
                channels = channels.toInt()
            ) { event ->
                sendEvent(event)
            }

        }
    }

    override fun initSyncPlayer(sampleRate: Double, channels: Double, delay: Double, bufferType: String) {
    }

    override fun stopSyncPlayer() {
    }

    override fun pushSyncData(data: ArrayBuffer) {
    }

    override fun getSyncPosition(): Double = 0.0

    /**
     * Runs on the caller's thread, unlike the other stream methods; any exception is printed and
     * swallowed.
     */
    override fun streamMP3Data(mp3Data: ArrayBuffer) {
        try {
            audioPlayer?.processAudioData(mp3Data.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun streamMP3DataArray(mp3Data: DoubleArray) {
        audioProcessingScope.launch(Dispatchers.Default) {
            // Each Double is truncated to Int and then to Byte, which keeps its low 8 bits: 200.0
            // becomes 200 and then the byte -56, so both 0..255 and -128..127 encodings give the
            // same bytes.
            try {mp3Data.map { it.toInt().toByte() }.toByteArray().let{ audioPlayer?.processAudioData(it) } } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun streamPCMData(pcmData: ArrayBuffer) {
        // Launched on the processing scope, and the playback call itself moves to the IO
        // dispatcher; failures are printed and dropped.
        audioProcessingScope.launch(Dispatchers.Default) {
            try {
                withContext(Dispatchers.IO){
                    audioPlayer?.playPCMData(pcmData.toByteArray())
                }
            }catch (e: Exception) { e.printStackTrace() }
        }
    }

    override fun streamPCMDataAsBase64(base64EncodedPCMData: String) {
        audioProcessingScope.launch(Dispatchers.Default) {
            try {
                // With Base64.DEFAULT, malformed input makes decode throw
                // IllegalArgumentException, which the catch below prints and swallows.
                Base64.decode(base64EncodedPCMData, Base64.DEFAULT)?.let {
                    audioPlayer?.playPCMData(it)
                }
            } catch (e: Exception) { e.printStackTrace() }
        }

    }

    override fun cleanup() {

        // The release runs asynchronously, so this returns before the player is cleaned up. The
        // scope is not cancelled here, so conversions and extractions already running carry on.
        audioProcessingScope.launch {
            audioPlayer?.cleanup()
            audioPlayer = null
        }

    }

    /**
     * Runs synchronously and keeps the player instance, whereas cleanup releases it and sets the
     * field back to null.
     */
    fun stopAudio() {
        audioPlayer?.stop()
    }


    override fun convertAudio(
        inputPath: String,
        outputPath: String,
        options: AudioConvertOptions
    ): Promise<Unit> {
        // The promise is returned at once and settled from an IO coroutine. The data path runs
        // from extractor to decoder to processPCMDataForConvert to feedEncoder to drainEncoder to
        // the muxer, and the finally block releases all four media objects on every path.
        val promise = Promise<Unit>()
        audioProcessingScope.launch(Dispatchers.IO) {
            var extractor: MediaExtractor? = null
            var decoder: MediaCodec? = null
            var encoder: MediaCodec? = null
            var muxer: MediaMuxer? = null
            // Read by the drainEncoder closure and by finally. It guards writeSampleData and stop,
            // because MediaMuxer throws IllegalStateException when stop is called before start.
            var muxerStarted = false
            try {
                val cleanInput = cleanPath(inputPath)
                val cleanOutput = cleanPath(outputPath)
                extractor = MediaExtractor()
                extractor.setDataSource(cleanInput)
                var inputFormat: MediaFormat? = null
                var inputTrack = -1
                // Only the first track whose MIME starts with "audio/" is used; a track with no
                // MIME is skipped.
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                    if (mime.startsWith("audio/")) {
                        inputFormat = format
                        inputTrack = i
                        break
                    }
                }
                // Returning from launch still runs the finally block, so the extractor is
                // released.
                if (inputFormat == null) {
                    promise.reject(Exception("No audio track found in input file"))
                    return@launch
                }
                extractor.selectTrack(inputTrack)
                // Prepare decoder
                val inputMime = inputFormat.getString(MediaFormat.KEY_MIME)!!
                // getInteger throws if the format lacks the key; the catch below turns that into a
                // rejection.
                val inSampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                val inChannels = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                // Options left null fall back to the input's own values: a 44100 Hz stereo input
                // with sampleRate 16000 and channels null gives 16000 Hz stereo. An unset bitrate
                // becomes 128000 bits per second.
                val outSampleRate = options.sampleRate?.toInt() ?: inSampleRate
                val outChannels = options.channels?.toInt() ?: inChannels
                val bitRate = options.bitrate?.toInt() ?: 128_000
                // Output format
                val outMime: String
                // The codec is chosen from the output extension: ".opus" gives Opus, ".mp3" gives
                // MPEG audio only if some encoder on the device lists that type, and every other
                // case gives AAC. An ".mp3" path on a device without that encoder therefore gets
                // AAC, written in an MPEG-4 container as shown below.
                if (cleanOutput.endsWith(".opus", ignoreCase = true)) {
                    outMime = MediaFormat.MIMETYPE_AUDIO_OPUS
                } else if (cleanOutput.endsWith(".mp3", ignoreCase = true) && hasEncoderForMime(
                        MediaFormat.MIMETYPE_AUDIO_MPEG
                    )
                ) {
                    outMime = MediaFormat.MIMETYPE_AUDIO_MPEG
                } else {
                    outMime = MediaFormat.MIMETYPE_AUDIO_AAC
                }
                // Configured with no surface, so the decoder works in ByteBuffer mode and its
                // output is read through getOutputBuffer.
                decoder = MediaCodec.createDecoderByType(inputMime)
                decoder.configure(inputFormat, null, null, 0)
                decoder.start()
                // Encoder
                val outFormat = MediaFormat.createAudioFormat(outMime, outSampleRate, outChannels)
                outFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
                if (outMime == MediaFormat.MIMETYPE_AUDIO_AAC) {
                    outFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                }
                encoder = MediaCodec.createEncoderByType(outMime)
                encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                encoder.start()
                // Muxer
                val outputFormat = when {
                    // ".mp3" and the default both use MPEG-4. ".opus" uses Ogg on API 29 (Q) and
                    // later, where that muxer format exists, and WebM before that.
                    cleanOutput.endsWith(".mp3", ignoreCase = true) -> MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
                    cleanOutput.endsWith(".opus", ignoreCase = true) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaMuxer.OutputFormat.MUXER_OUTPUT_OGG else MediaMuxer.OutputFormat.MUXER_OUTPUT_WEBM
                    else -> MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
                }
                muxer = MediaMuxer(cleanOutput, outputFormat)
                // Stays -1 until the encoder reports its output format. Until then muxerStarted is
                // false, so no sample is written to an index that does not exist.
                var audioTrackIndex = -1
                var encoderInputEOS = false
                val decBufferInfo = MediaCodec.BufferInfo()
                val encBufferInfo = MediaCodec.BufferInfo()
                var inputDone = false
                var outputDone = false
                // Output timestamps are counted from the amount of PCM fed to the encoder, not
                // taken from the decoder's own timestamps.
                var presentationTimeUs = 0L
                // Takes one encoded buffer, if one is ready within 10 ms, and writes it to the muxer.
                fun drainEncoder(encoder: MediaCodec, muxer: MediaMuxer) {
                    // The timeout is 10000 µs. INFO_TRY_AGAIN_LATER and other negative codes other
                    // than a format change fall through with nothing done.
                    val encOutIndex = encoder.dequeueOutputBuffer(encBufferInfo, 10000)
                    if (encOutIndex >= 0) {
                        val encOutBuffer = encoder.getOutputBuffer(encOutIndex)!!
                        // Codec-config buffers are never written as samples. The muxer gets that
                        // setup data from the format passed to addTrack. The return skips the
                        // EOS check, which is fine here because a config buffer is not the last
                        // one.
                        if (encBufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                            encoder.releaseOutputBuffer(encOutIndex, false)
                            return
                        }
                        if (encBufferInfo.size > 0) {
                            encOutBuffer.position(encBufferInfo.offset)
                            encOutBuffer.limit(encBufferInfo.offset + encBufferInfo.size)
                            if (muxerStarted) {
                                muxer.writeSampleData(audioTrackIndex, encOutBuffer, encBufferInfo)
                            }
                        }
                        if (encBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            outputDone = true
                        }
                        encoder.releaseOutputBuffer(encOutIndex, false)
                    } else if (encOutIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // addTrack needs the encoder's real output format, which carries its
                        // codec-specific data and is only known at this signal; the muxer can
                        // start once the track exists.
                        val newFormat = encoder.outputFormat
                        audioTrackIndex = muxer.addTrack(newFormat)
                        muxer.start()
                        muxerStarted = true
                    }
                }
                // Each pass feeds at most one decoder input, reads at most one decoder output and
                // drains at most one encoder output. The loop ends only when the encoder's
                // end-of-stream buffer has been seen.
                while (!outputDone) {
                    // Feed decoder
                    if (!inputDone) {
                        // A negative index means no input buffer was free within 10 ms; the next
                        // pass tries again.
                        val inIndex = decoder.dequeueInputBuffer(10000)
                        if (inIndex >= 0) {
                            val buffer = decoder.getInputBuffer(inIndex)
                            val length = extractor.readSampleData(buffer!!, 0)
                            // readSampleData returns a negative value past the last sample; an
                            // empty buffer flagged END_OF_STREAM tells the decoder no more input
                            // follows.
                            if (length < 0) {
                                decoder.queueInputBuffer(
                                    inIndex,
                                    0,
                                    0,
                                    0,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                                )
                                inputDone = true
                            } else {
                                // The extractor's sampleTime goes in as the decoder timestamp, and
                                // advance moves to the next sample for the following pass.
                                decoder.queueInputBuffer(inIndex, 0, length, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    // Get decoder output until the encoder has been given end of stream
                    if (!encoderInputEOS) {
                        val outIndex = decoder.dequeueOutputBuffer(decBufferInfo, 10000)
                        if (outIndex >= 0) {
                            val outBuffer = decoder.getOutputBuffer(outIndex)!!
                            if (decBufferInfo.size > 0) {
                                // The PCM is copied out before releaseOutputBuffer hands the
                                // buffer back to the codec, which may then reuse it.
                                val pcm = ByteArray(decBufferInfo.size)
                                outBuffer.position(decBufferInfo.offset)
                                outBuffer.limit(decBufferInfo.offset + decBufferInfo.size)
                                outBuffer.get(pcm)
                                // Resample/channel-mix if needed
                                val pcmOut = processPCMDataForConvert(pcm, inSampleRate, inChannels, outSampleRate, outChannels)
                                // Feed encoder
                                if (pcmOut.isNotEmpty()) {
                                    // feedEncoder may spread pcmOut over several encoder input
                                    // buffers, and it drains the encoder while it waits for a free
                                    // one.
                                    feedEncoder(encoder, pcmOut, presentationTimeUs) { drainEncoder(encoder, muxer) }
                                    // Bytes divided by 2 times channels gives frames, and frames
                                    // times 1000000 divided by rate gives µs. For example, 4096
                                    // bytes of stereo at 44100 Hz is 1024 frames, and 1024000000 /
                                    // 44100 gives 23219 µs once the fraction is dropped.
                                    presentationTimeUs += pcmOut.size / (2 * outChannels) * 1000000L / outSampleRate
                                }
                            }
                            decoder.releaseOutputBuffer(outIndex, false)
                            // Once the decoder's end-of-stream buffer is seen, an empty EOS buffer
                            // goes to the encoder and decoder output is no longer polled; only
                            // encoder draining keeps the loop alive after that.
                            if (decBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                                // Signal end of stream to encoder
                                feedEncoder(encoder, ByteArray(0), presentationTimeUs, isEOS = true) { drainEncoder(encoder, muxer) }
                                encoderInputEOS = true
                            }
                        }
                    }
                    // Drain encoder
                    drainEncoder(encoder, muxer)
                }
                // The promise resolves only after the encoder has reported end of stream and the
                // muxer has been stopped, so the output file is complete when it settles.
                if (muxerStarted) {
                    muxer.stop()
                    // Cleared so the finally block does not stop the muxer a second time.
                    muxerStarted = false
                }
                promise.resolve(Unit)
            } catch (e: Exception) {
                // Any failure in codec creation, configure, file access or the loop rejects the
                // promise; the finally block below still runs.
                promise.reject(e)
            } finally {
                try {
                    // Each codec is stopped and released in its own try, so a throw from stop on
                    // one of them does not skip releasing the others.
                    decoder?.stop()
                    decoder?.release()
                } catch (_: Exception) {}
                try {
                    encoder?.stop()
                    encoder?.release()
                } catch (_: Exception) {}
                // This is reached with the muxer still started only when an exception ended the
                // work early.
                if (muxerStarted) {
                    try {
                        muxer?.stop()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try { muxer?.release() } catch (_: Exception) {}
                extractor?.release()
            }
        }
        return promise
    }

    override fun extractPCM(url: String, onData: (ArrayBuffer) -> Unit): Promise<Unit> {
        val promise = Promise<Unit>()
        // Set before the launch so the first chunk callback already sees true. A stopExtractPCM
        // made at any later point makes the next non-empty chunk end the decode.
        isExtracting = true

        audioProcessingScope.launch(Dispatchers.IO) {
            // Passes this so that the worker reads and clears the shared flag on this instance.
            extractPCMWork(url, this@HybridAudio, promise, onData)
        }
        return promise
    }

    /**
     * Decodes the whole track into memory before resolving; unlike extractPCM, it ignores
     * isExtracting and cannot be stopped.
     */
    override fun extractPCMAsync(url: String): Promise<ArrayBuffer> {
        val promise = Promise<ArrayBuffer>()
        audioProcessingScope.launch(Dispatchers.IO) {
            try {
                promise.resolve(extractPCMSync(url))
            } catch (e: Exception) {
                promise.reject(e)
            }
        }
        return promise
    }

    override fun extractPCMFromDataAsync(data: ArrayBuffer): Promise<ArrayBuffer> {
        val promise = Promise<ArrayBuffer>()

        // The empty case is checked on the caller's thread and returns an already rejected promise
        // without launching any work.
        if (data.size == 0) {
            promise.reject(Exception("ArrayBuffer is empty"))
            return promise
        }

        // Convert ArrayBuffer to byte array
        val byteArray = data.toByteArray()

        audioProcessingScope.launch(Dispatchers.IO) {
            var extractor: MediaExtractor? = null
            var decoder: MediaCodec? = null
            var tempFile: File? = null

            try {
                extractor = MediaExtractor()


                // The extractor is given a file path here, so the bytes are first written to a
                // temp file in cacheDir; the finally block deletes it.
                tempFile = File.createTempFile("audio_decode_", ".tmp", applicationContext.cacheDir)
                tempFile.writeBytes(byteArray)
                extractor.setDataSource(tempFile.absolutePath)

                var inputFormat: MediaFormat? = null
                var trackIndex = -1

                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("audio/") == true) {
                        inputFormat = format
                        trackIndex = i
                        break
                    }
                }

                if (inputFormat == null) {
                    promise.reject(Exception("No audio track found in data"))
                    return@launch
                }

                extractor.selectTrack(trackIndex)
                val mime = inputFormat.getString(MediaFormat.KEY_MIME)!!
                decoder = MediaCodec.createDecoderByType(mime)
                decoder.configure(inputFormat, null, null, 0)
                decoder.start()

                val bufferInfo = MediaCodec.BufferInfo()
                val sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                val channels = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)

                val output = ByteArrayOutputStream()
                var inputEOS = false
                var outputEOS = false

                // Follows the same feed-and-drain loop as decodePCM, but collects all output.
                // Decoder output is polled on every pass, even after input EOS, until the output
                // EOS flag appears.
                while (!outputEOS) {
                    if (!inputEOS) {
                        val inputBufferIndex = decoder.dequeueInputBuffer(10000)
                        if (inputBufferIndex >= 0) {
                            val inputBuffer = decoder.getInputBuffer(inputBufferIndex)
                            val sampleSize = extractor.readSampleData(inputBuffer!!, 0)

                            if (sampleSize < 0) {
                                decoder.queueInputBuffer(
                                    inputBufferIndex, 0, 0, 0,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                                )
                                inputEOS = true
                            } else {
                                decoder.queueInputBuffer(
                                    inputBufferIndex, 0, sampleSize,
                                    extractor.sampleTime, 0
                                )
                                extractor.advance()
                            }
                        }
                    }

                    val outputBufferIndex = decoder.dequeueOutputBuffer(bufferInfo, 10000)
                    if (outputBufferIndex >= 0) {
                        val outputBuffer = decoder.getOutputBuffer(outputBufferIndex)!!

                        if (bufferInfo.size > 0) {
                            val chunk = ByteArray(bufferInfo.size)
                            outputBuffer.position(bufferInfo.offset)
                            outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                            outputBuffer.get(chunk)

                            // processPCMData mixes down to one channel whenever the source has
                            // more than one, so the result is 16 kHz mono 16-bit little-endian
                            // PCM.
                            val pcmData = processPCMData(
                                chunk, sampleRate, channels,
                                16000, 1
                            )
                            if (pcmData.isNotEmpty()) output.write(pcmData)
                        }

                        decoder.releaseOutputBuffer(outputBufferIndex, false)
                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) outputEOS = true
                    }
                }

                // Convert output to ArrayBuffer
                val pcmArray = output.toByteArray()
                promise.resolve(ArrayBuffer.copy(pcmArray))

            } catch (e: Exception) {
                promise.reject(e)
            } finally {
                try {
                    decoder?.stop()
                    decoder?.release()
                } catch (_: Exception) {
                }
                extractor?.release()

                try {
                    tempFile?.delete()
                } catch (_: Exception) {
                }
            }
        }

        return promise
    }

    @Throws(IOException::class)
    override fun extractPCMSync(url: String): ArrayBuffer {
        val output = ByteArrayOutputStream()
        decodePCM(url) { output.write(it); true }
        return ArrayBuffer.copy(output.toByteArray())
    }

    /**
     * Streams the chunks that extractPCM decodes to onData while audio is extracting, then settles
     * the promise: resolved at the end of the file or after stopExtractPCM, rejected on failure.
     */
    private fun extractPCMWork(url: String, audio: HybridAudio, promise: Promise<Unit>, onData: (ArrayBuffer) -> Unit) {
        // The flag is cleared before the promise settles, so an extractPCM started once it has
        // settled keeps its own flag.
        var error: Exception? = null
        try {
            // The callback returns the current flag. While the flag is true, each chunk is wrapped
            // and passed to onData; once it is false, the chunk is dropped and the false return
            // makes decodePCM stop.
            decodePCM(url) { chunk -> audio.isExtracting.also { if (it) onData(ArrayBuffer.copy(chunk)) } }
        } catch (e: Exception) {
            error = e
        } finally {
            audio.isExtracting = false
        }
        // A stop caused by stopExtractPCM counts as success and resolves the promise; only
        // exceptions reject it.
        if (error == null) promise.resolve(Unit) else promise.reject(error)
    }

    /**
     * Decodes the first audio track of url to 16 kHz mono 16-bit PCM, chunk by chunk, until the
     * end of the track or until onChunk returns false.
     */
    private fun decodePCM(url: String, onChunk: (ByteArray) -> Boolean) {
        var extractor: MediaExtractor? = null
        var decoder: MediaCodec? = null

        // There is no catch here: exceptions reach the caller after the finally block releases the
        // codec and extractor.
        try {


            extractor = MediaExtractor()
            // setDataSource(String) takes a file path or an http(s) URL; failures throw
            // IOException.
            extractor.setDataSource(url)

            var inputFormat: MediaFormat? = null
            var trackIndex = -1
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime?.startsWith("audio/") == true) {
                    inputFormat = format
                    trackIndex = i
                    break
                }
            }
            if (inputFormat == null) {
                // Thrown inside the try, so the extractor is released before the exception reaches
                // the caller.
                throw Exception("No audio track found")
            }
            extractor.selectTrack(trackIndex)
            val mime = inputFormat.getString(MediaFormat.KEY_MIME)!!
            decoder = MediaCodec.createDecoderByType(mime)
            decoder.configure(inputFormat, null, null, 0)
            decoder.start()
            val bufferInfo = MediaCodec.BufferInfo()
            val sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            val channels = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            var inputEOS = false
            var outputEOS = false
            while (!outputEOS) {
                // Feed input
                if (!inputEOS) {
                    val inputBufferIndex = decoder.dequeueInputBuffer(10000)
                    if (inputBufferIndex >= 0) {
                        val inputBuffer = decoder.getInputBuffer(inputBufferIndex)
                        val sampleSize = extractor.readSampleData(inputBuffer!!, 0)
                        if (sampleSize < 0) {
                            decoder.queueInputBuffer(
                                inputBufferIndex,
                                0,
                                0,
                                0,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                            inputEOS = true
                        } else {
                            decoder.queueInputBuffer(
                                inputBufferIndex,
                                0,
                                sampleSize,
                                extractor.sampleTime,
                                0
                            )
                            extractor.advance()
                        }
                    }
                }
                // Get output
                val outputBufferIndex = decoder.dequeueOutputBuffer(bufferInfo, 10000)
                if (outputBufferIndex >= 0) {
                    val outputBuffer = decoder.getOutputBuffer(outputBufferIndex)!!
                    if (bufferInfo.size > 0) {
                        val chunk = ByteArray(bufferInfo.size)
                        outputBuffer.position(bufferInfo.offset)
                        outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                        outputBuffer.get(chunk)
                        // Convert to 16kHz mono PCM
                        val pcmData = processPCMData(chunk, sampleRate, channels, 16000, 1)
                        // Empty results are never handed to onChunk, so they cannot stop decoding.
                        // A false return ends the loop before EOS, and the finally block then
                        // stops the decoder with any buffers still pending.
                        if (pcmData.isNotEmpty() && !onChunk(pcmData)) {
                            outputEOS = true
                        }
                    }
                    decoder.releaseOutputBuffer(outputBufferIndex, false)
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        outputEOS = true
                    }
                }
            }
        } finally {
            try {
                decoder?.stop()
                decoder?.release()
            } catch (e: Exception) {
            }
            extractor?.release()
        }
    }

    override fun stopExtractPCM() {
        // Only clears the flag. Any running decode ends at its next non-empty chunk, and that
        // extraction's promise then resolves.
        isExtracting = false
    }

    private fun cleanPath(path: String) =
        if (path.startsWith("file://")) path.substring(7) else path


    private fun feedEncoder(
        encoder: android.media.MediaCodec,
        data: ByteArray,
        presentationTimeUs: Long,
        isEOS: Boolean = false,
        drainEncoder: () -> Unit
    ) {
        // Copies data into as many encoder input buffers as needed, all stamped with the same
        // presentationTimeUs. For example, 10000 bytes with 4096-byte buffers go out as 4096, 4096
        // and 1808 bytes.
        var offset = 0
        // The second clause lets an empty EOS call run the body once, so a zero-length buffer
        // carrying the END_OF_STREAM flag is still queued.
        while (offset < data.size || (isEOS && offset == 0)) {
            val inIdx = encoder.dequeueInputBuffer(10000)
            if (inIdx < 0) {
                // Every input buffer waits for the encoder's output to be taken: take it, so the
                // encoder can go on.
                drainEncoder()
                // Avoid busy-wait
                try { Thread.sleep(5) } catch (_: Exception) {}
                continue
            }
            val inBuf = encoder.getInputBuffer(inIdx)
            // clear resets position to 0 and limit to capacity, so remaining is the buffer's full
            // capacity.
            inBuf!!.clear()
            val remaining = inBuf.remaining()
            val toWrite = min(remaining, data.size - offset)
            if (toWrite > 0) {
                inBuf.put(data, offset, toWrite)
            }
            encoder.queueInputBuffer(
                inIdx,
                0,
                toWrite,
                presentationTimeUs,
                if (isEOS && offset + toWrite >= data.size) android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
            )
            offset += toWrite
            // Ends the empty EOS case after its one buffer, since offset never grows past zero.
            if (toWrite == 0 && isEOS) break
        }
    }



    /**
     * Scans every codec the device lists and compares each type an encoder supports against mime,
     * ignoring case; decoders are skipped.
     */
    private fun hasEncoderForMime(mime: String): Boolean {
        val codecCount = MediaCodecList.getCodecCount()
        for (i in 0 until codecCount) {
            val info = MediaCodecList.getCodecInfoAt(i)
            if (!info.isEncoder) continue
            for (type in info.supportedTypes) {
                if (type.equals(mime, ignoreCase = true)) return true
            }
        }
        return false
    }


    /**
     * Treats data as interleaved 16-bit little-endian samples; an odd trailing byte is dropped by
     * data.size / 2. Each call works on its chunk alone, and no resampling position carries over
     * between chunks.
     */
    private fun processPCMData(data: ByteArray, sourceRate: Int, sourceChannels: Int, targetRate: Int, targetChannels: Int): ByteArray {
        // audio processing PCM data
        val samples = ShortArray(data.size / 2)
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)

        var workingSamples = samples

        // Convert to mono if needed
        if (sourceChannels > 1) {
            // Averages each frame's channels in an Int, so the sum cannot overflow a Short: a
            // stereo frame of 30000 and 20000 sums to 50000 and averages to 25000.
            val monoSamples = ShortArray(samples.size / sourceChannels)
            for (i in monoSamples.indices) {
                var sum = 0
                for (ch in 0 until sourceChannels) {
                    sum += samples[i * sourceChannels + ch]
                }
                monoSamples[i] = (sum / sourceChannels).toShort()
            }
            workingSamples = monoSamples
        }

        // Simple resampling
        if (sourceRate != targetRate) {
            // Linear interpolation between neighbouring samples. At 44100 to 16000 the ratio is
            // 2.75625, so 1024 samples give 371 outputs; output 1 reads index 2 with fraction
            // 0.75625. At 48000 to 16000 the ratio is 3.0, so every third sample is picked with
            // fraction 0.
            val ratio = sourceRate.toDouble() / targetRate.toDouble()
            val resampledSize = (workingSamples.size / ratio).toInt()
            val resampled = ShortArray(resampledSize)

            for (i in resampled.indices) {
                val srcIndex = (i * ratio).toInt()
                var nextIndex = srcIndex + 1
                // At the last source sample there is no neighbour, so the same sample is used
                // twice.
                if (nextIndex >= workingSamples.size) {
                    nextIndex = srcIndex
                }
                val fraction = (i * ratio) - srcIndex
                resampled[i] = (workingSamples[srcIndex] * (1 - fraction) +
                        workingSamples[nextIndex] * fraction).toInt().toShort()
            }
            workingSamples = resampled
        }

        return workingSamples.toByteArray()
    }


    private fun processPCMDataForConvert(data: ByteArray, sourceRate: Int, sourceChannels: Int, targetRate: Int, targetChannels: Int): ByteArray {
        // When neither rate nor channel count changes, the decoded bytes go to the encoder
        // unchanged.
        if (sourceRate == targetRate && sourceChannels == targetChannels) return data
        val samples = ShortArray(data.size / 2)
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        var workingSamples = samples
        // Channel mixing
        if (sourceChannels != targetChannels) {
            // Mono targets average all source channels; mono to stereo duplicates each sample; any
            // other pair copies the first channels in order, fills the added ones with 0 and drops
            // the surplus. For example, 2 to 4 writes L, R, 0, 0 per frame, and 6 to 2 keeps only
            // channels 0 and 1.
            if (targetChannels == 1) {
                // Downmix to mono
                val monoSamples = ShortArray(samples.size / sourceChannels)
                for (i in monoSamples.indices) {
                    var sum = 0
                    for (ch in 0 until sourceChannels) {
                        sum += samples[i * sourceChannels + ch]
                    }
                    monoSamples[i] = (sum / sourceChannels).toShort()
                }
                workingSamples = monoSamples
            } else if (sourceChannels == 1 && targetChannels == 2) {
                // Upmix mono to stereo
                val stereoSamples = ShortArray(samples.size * 2)
                for (i in samples.indices) {
                    stereoSamples[i * 2] = samples[i]
                    stereoSamples[i * 2 + 1] = samples[i]
                }
                workingSamples = stereoSamples
            } else {
                // Generic: just copy/interleave or pad
                val frameCount = samples.size / sourceChannels
                val outSamples = ShortArray(frameCount * targetChannels)
                for (i in 0 until frameCount) {
                    for (ch in 0 until targetChannels) {
                        if (ch < sourceChannels) {
                            outSamples[i * targetChannels + ch] = samples[i * sourceChannels + ch]
                        } else {
                            outSamples[i * targetChannels + ch] = 0
                        }
                    }
                }
                workingSamples = outSamples
            }
        }
        // Resampling
        if (sourceRate != targetRate) {
            // Interpolates per frame, and per channel within each frame, using the channel count
            // after mixing. For 48000 to 44100 the ratio is about 1.0884, so 1024 frames become
            // 940.
            val ratio = sourceRate.toDouble() / targetRate.toDouble()
            val frames = workingSamples.size / targetChannels
            val outFrames = (frames / ratio).toInt()
            val resampled = ShortArray(outFrames * targetChannels)
            for (i in 0 until outFrames) {
                val srcPos = i * ratio
                val srcIdx = srcPos.toInt()
                val frac = srcPos - srcIdx
                for (ch in 0 until targetChannels) {
                    val idx0 = srcIdx * targetChannels + ch
                    // The following frame is clamped to the last one, so the final output frame
                    // never reads past the chunk.
                    val idx1 = min(srcIdx + 1, frames - 1) * targetChannels + ch
                    resampled[i * targetChannels + ch] = (workingSamples[idx0] * (1 - frac) + workingSamples[idx1] * frac).toInt().toShort()
                }
            }
            workingSamples = resampled
        }
        return workingSamples.toByteArray()
    }


    override fun getTrackDurations(url: String): TrackDurations {
        // Durations are in seconds, with -1.0 meaning unknown. Per kind, the longest positive
        // track duration wins, and the container duration comes from MediaMetadataRetriever in
        // milliseconds divided by 1000. If an exception occurs, it is printed and whatever values
        // were reached are returned.
        val extractor = MediaExtractor()
        var audioDuration = -1.0
        var videoDuration = -1.0
        var containerDuration = -1.0
        try {
            extractor.setDataSource(url)

            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                // A missing key yields -1000000 µs, which fails the >= 0 test and becomes -1.0. A
                // duration of 0 becomes 0.0, which is not > 0 and so is not recorded.
                val durationUs = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else -1000000L
                val duration = if (durationUs >= 0) durationUs.toDouble() / 1_000_000.0 else -1.0
                val mime = format.getString(MediaFormat.KEY_MIME)

                if (mime?.startsWith("audio/") == true) {
                    if (duration > 0) audioDuration = if (audioDuration < 0) duration else maxOf(audioDuration, duration)
                    if (audioDuration < 0) audioDuration = -1.0
                } else if (mime?.startsWith("video/") == true) {
                    if (duration > 0) videoDuration = if (videoDuration < 0) duration else maxOf(videoDuration, duration)
                    if (videoDuration < 0) videoDuration = -1.0
                }
            }

            // Try MediaMetadataRetriever for overall container duration and fallback per-track
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(url)
                val d = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // A null value leaves -1.0. A non-numeric string throws NumberFormatException into
                // the outer catch, which leaves the container value at -1.0 and skips the
                // fallbacks.
                containerDuration = if (d != null) d.toDouble() / 1000.0 else -1.0
            } finally {
                mmr.release()
            }

            // If we have a container duration and either track appears missing, prefer container duration
            if (audioDuration <= 0 && containerDuration > 0) {
                // Check if there is an audio track
                var audioExists = false
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("audio/") == true) { audioExists = true; break }
                }
                if (audioExists) audioDuration = containerDuration
            }

            if (videoDuration <= 0 && containerDuration > 0) {
                var videoExists = false
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("video/") == true) { videoExists = true; break }
                }
                if (videoExists) videoDuration = containerDuration
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            extractor.release()
        }
        return TrackDurations(audioDuration, videoDuration, containerDuration)
    }

    override fun getTrackDurationsFromData(data: ArrayBuffer): TrackDurations {
        // Empty data returns all -1.0 without creating a temp file. Otherwise the logic matches
        // getTrackDurations, run on a temp file that the finally block deletes.
        if (data.size == 0) return TrackDurations(-1.0, -1.0, -1.0)
        val byteArray = data.toByteArray()
        val extractor = MediaExtractor()
        var tempFile: File? = null
        var audioDuration = -1.0
        var videoDuration = -1.0
        var containerDuration = -1.0
        try {
            tempFile = File.createTempFile("audio_duration_", ".tmp", applicationContext.cacheDir)
            tempFile.writeBytes(byteArray)
            extractor.setDataSource(tempFile.absolutePath)

            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val durationUs = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else -1000000L
                val duration = if (durationUs >= 0) durationUs.toDouble() / 1_000_000.0 else -1.0
                val mime = format.getString(MediaFormat.KEY_MIME)

                if (mime?.startsWith("audio/") == true) {
                    if (duration > 0) audioDuration = if (audioDuration < 0) duration else maxOf(audioDuration, duration)
                    if (audioDuration < 0) audioDuration = -1.0
                } else if (mime?.startsWith("video/") == true) {
                    if (duration > 0) videoDuration = if (videoDuration < 0) duration else maxOf(videoDuration, duration)
                    if (videoDuration < 0) videoDuration = -1.0
                }
            }

            // Container-level fallback using temp file
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(tempFile.absolutePath)
                val d = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                containerDuration = if (d != null) d.toDouble() / 1000.0 else -1.0
            } finally {
                mmr.release()
            }

            if (audioDuration <= 0 && containerDuration > 0) {
                var audioExists = false
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("audio/") == true) { audioExists = true; break }
                }
                if (audioExists) audioDuration = containerDuration
            }

            if (videoDuration <= 0 && containerDuration > 0) {
                var videoExists = false
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("video/") == true) { videoExists = true; break }
                }
                if (videoExists) videoDuration = containerDuration
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            extractor.release()
            try { tempFile?.delete() } catch (_: Exception) {}
        }
        return TrackDurations(audioDuration, videoDuration, containerDuration)
    }

    override fun activeAudioSession(category: String) {
    }

    /**
     * Keyed by listenerId, so adding the same id again replaces the earlier callback.
     */
    private val listeners = mutableMapOf<String, CallbackFunc>()

    override fun addListener(listenerId: String, event: String, callback: CallbackFunc) {
        listeners[listenerId] = callback
    }

    override fun removeListener(listenerId: String) {
        listeners.remove(listenerId)
    }

    override fun removeAllListener() {
        listeners.clear()
    }

    /**
     * Called from the player's event callback. The cast throws if "type" is missing or not a
     * String; "currentTime" becomes null when it is absent or not a Double.
     */
    private fun sendEvent(event: Map<String, Any?>) {
        val type = event["type"] as String
        val currentTime = (event["currentTime"] as? Double)

      val payload =  CallbackPayload(
            type = type,
            currentTime = currentTime
        )
        listeners.forEach {
            it.value(payload)
        }
    }

    /**
     * Writes each sample low byte first, giving little-endian 16-bit PCM: 1000 (0x03E8) becomes E8
     * then 03.
     */
    private fun ShortArray.toByteArray(): ByteArray {
        val byteArray = ByteArray(size * 2)
        for (i in indices) {
            val sample = this[i]
            byteArray[i * 2] = (sample.toInt() and 0xFF).toByte()
            byteArray[i * 2 + 1] = ((sample.toInt() shr 8) and 0xFF).toByte()
        }
        return byteArray
    }

    private fun ArrayBuffer.toByteArray(): ByteArray {
        // Copies the bytes from the current position to the limit of the buffer returned by
        // getBuffer(true) into a new array.
        val byteBuffer = this.getBuffer(true)
        val byteArray = ByteArray(byteBuffer.remaining())
        byteBuffer.get(byteArray)
        return byteArray
    }
}
