/*
 * Plays audio two ways, raw 16-bit PCM written straight to an AudioTrack, and MPEG audio chunks
 * decoded by MediaCodec on a background coroutine and written to the same track. processAudioData
 * appends a chunk under queueLock and starts processQueue's loop if none is running. The loop
 * takes chunks in arrival order, decodes each under codecLock and reports throttled progress; when
 * the queue is empty it polls every 100 ms and reports idle after five empty polls in a row. stop
 * and cleanup clear the queue, bump stopCount so an older loop exits, and release the codec under
 * codecLock so that no chunk is mid-decode at release. Events reach eventCallback as maps keyed by
 * "type".
 */
package com.jalderix.nitro.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaDataSource
import android.media.MediaExtractor
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * No resampling happens between decoder and track, so decoded output plays at sampleRate with this
 * channel count; sampleRate also converts frame positions to seconds in progress events.
 */
class AudioPlayer(
    private val context: Context,
    private val sampleRate: Int = 24000,
    private val channels: Int = 1,
    private val eventCallback: ((Map<String, Any>) -> Unit)? = null
) {
    /**
     * Extractor and codec are built from the first chunk after start or stop; stop nulls both, so
     * the next chunk configures a new decoder from its own bytes.
     */
    private var mediaExtractor: MediaExtractor? = null
    private var mediaCodec: MediaCodec? = null
    /**
     * Created once by setupAudioTrack; stop only pauses it, and cleanup alone releases and nulls
     * it.
     */
    private var audioTrack: AudioTrack? = null

    /**
     * A var because cleanup swaps in a fresh scope after cancelling this one; SupervisorJob keeps
     * one failed child from cancelling the others.
     */
    private var audioProcessingScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Becomes true at the first decoded output, so playbackStarted fires once per start; stop
     * resets it so the next start notifies again.
     */
    private val isPlaying = AtomicBoolean(false)
    /**
     * Read and set under queueLock in processAudioData, so at most one loop is started for each
     * false-to-true change.
     */
    private val isProcessing = AtomicBoolean(false)
    // Counts stop() calls (under queueLock): a loop started before a stop ends even when new data
    // sets isProcessing again.
    private var stopCount = 0
    // Held while a chunk is decoded and while the codec is torn down, so it is never released in use.
    private val codecLock = Mutex()
    /**
     * Undecoded chunks in arrival order; every read and write of it happens under queueLock.
     */
    private val audioQueue = mutableListOf<ByteArray>()
    private val queueLock = Any()
    /**
     * Starting at 0 lets the first progress event go out at once.
     */
    private var lastNotificationTime = 0L
    private val timeNotificationInterval = 200L // 每200ms通知一次进度

    // 状态跟踪变量
    private var isIdle = false
    /**
     * Consecutive empty polls; reset whenever the queue holds data.
     */
    private var noBufferCount = 0
    private val maxNoBufferCount = 5 // 连续多少次没有缓冲区时认为空闲

    init {
        try {
            isProcessing.set(false)
            isPlaying.set(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 定期检查空闲状态的方法
    private fun checkIdleState() {
        // Callers hold queueLock. With the loop's 100 ms delay, the fifth empty poll (about half a
        // second) fires idle; later empty polls keep counting, but notifyPlaybackIdle reports only
        // once until data arrives.
        if (audioQueue.isEmpty()) {
            noBufferCount++
            if (noBufferCount >= maxNoBufferCount) {
                notifyPlaybackIdle()
            }
        } else {
            noBufferCount = 0
            isIdle = false
        }
    }

    /**
     * Only this first chunk is parsed for a format, and track 0 is taken; the decoder then serves
     * every later chunk until stop or cleanup.
     */
    private suspend fun initializeCodec(mp3Data: ByteArray) {
        mediaExtractor = MediaExtractor()

        // 直接通过 ByteArray 设置数据源
        val dataSource = object : MediaDataSource() {
            override fun getSize(): Long = mp3Data.size.toLong()

            // Example: with 1000 bytes, position 900 and size 512, 100 bytes are copied; a
            // position of 1000 or more returns -1 as end of data.
            override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
                val remaining = mp3Data.size - position
                if (remaining <= 0) return -1

                val bytesToRead = minOf(size, remaining.toInt())
                System.arraycopy(mp3Data, position.toInt(), buffer, offset, bytesToRead)
                return bytesToRead
            }

            override fun close() {}
        }

        mediaExtractor?.setDataSource(dataSource)

        // 获取音频格式信息
        val format = mediaExtractor?.getTrackFormat(0)

        // 创建解码器
        mediaCodec = MediaCodec.createDecoderByType("audio/mpeg")
        mediaCodec?.configure(format, null, null, 0)
        mediaCodec?.start()
    }

    private suspend fun initializeCodecByFile(mp3Data: ByteArray) {
        mediaExtractor = MediaExtractor()

        // 创建临时文件来作为数据源
        val tempFile = File.createTempFile("audio", "mp3", context.cacheDir)
        tempFile.writeBytes(mp3Data)

        mediaExtractor?.setDataSource(tempFile.path)

        // 删除临时文件
        tempFile.delete()

        // 获取音频格式信息
        val format = mediaExtractor?.getTrackFormat(0)

        // 创建解码器
        mediaCodec = MediaCodec.createDecoderByType("audio/mpeg")
        mediaCodec?.configure(format, null, null, 0)
        mediaCodec?.start()
    }

    /**
     * Callers hold codecLock. Each call queues the whole chunk into one input buffer with
     * timestamp 0, then drains every output buffer that turns up within 10 ms per wait.
     */
    private suspend fun decodeAndPlay(data: ByteArray): Unit = withContext(Dispatchers.IO) {
        if (mediaCodec == null) {
            initializeCodec(data)
        }

        val inputBuffers = mediaCodec?.inputBuffers
        val outputBuffers = mediaCodec?.outputBuffers
        val bufferInfo = MediaCodec.BufferInfo()

        // 将 MP3 数据写入输入缓冲区
        val inputIndex = mediaCodec?.dequeueInputBuffer(10000)
        if (inputIndex != null && inputIndex >= 0) {
            val inputBuffer = inputBuffers?.get(inputIndex)
            inputBuffer?.clear()
            inputBuffer?.put(data)
            mediaCodec?.queueInputBuffer(inputIndex, 0, data.size, 0, 0)
        }

        // 获取解码后的数据并写入 AudioTrack
        var outputIndex = mediaCodec?.dequeueOutputBuffer(bufferInfo, 10000)
        // Any negative index, such as a timeout or an output format change, ends the drain.
        while (outputIndex != null && outputIndex >= 0) {
            val outputBuffer = outputBuffers?.get(outputIndex)
            // bufferInfo.size is the PCM length of this output buffer, read from its current
            // position.
            val pcmData = ByteArray(bufferInfo.size)
            outputBuffer?.get(pcmData)
            outputBuffer?.clear()

            // The start check runs on Main, so playbackStarted is delivered on the main thread;
            // the write goes back to IO.
            withContext(Dispatchers.Main) {
                if (!isPlaying.get()) {
                    audioTrack?.play()
                    isPlaying.set(true)
                    notifyPlaybackStarted()
                }
            }
            // In stream mode this write blocks until the bytes are in the track's buffer, which
            // paces decoding to playback.
            audioTrack?.write(pcmData, 0, pcmData.size)

            mediaCodec?.releaseOutputBuffer(outputIndex, false)
            outputIndex = mediaCodec?.dequeueOutputBuffer(bufferInfo, 10000)
        }

        // A chunk that found no free input buffer is offered again, now that the output is drained.
        if (inputIndex != null && inputIndex < 0) decodeAndPlay(data)
    }

    // 播放状态通知方法
    private fun notifyPlaybackStarted() {
        eventCallback?.invoke(mapOf("type" to "playbackStarted"))
    }

    private fun notifyPlaybackStopped() {
        eventCallback?.invoke(mapOf("type" to "playbackStopped"))
    }

    /**
     * Example: a head position of 48000 frames at 24000 Hz reports 2.0 seconds. Called only after
     * a decoded chunk, so nothing is reported while the queue is empty.
     */
    private fun notifyPlaybackProgress() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastNotificationTime >= timeNotificationInterval) {
            lastNotificationTime = currentTime
            val playbackHeadPosition = audioTrack?.playbackHeadPosition ?: 0
            val duration = playbackHeadPosition.toDouble() / sampleRate

            eventCallback?.invoke(
                mapOf(
                    "type" to "playbackProgress",
                    "currentTime" to duration
                )
            )
        }
    }

    /**
     * isIdle latches one event per idle stretch; checkIdleState clears it once the queue has data
     * again.
     */
    private fun notifyPlaybackIdle() {
        if (!isIdle) {
            isIdle = true
            eventCallback?.invoke(mapOf("type" to "playbackIdle"))
        }
    }

    private fun processQueue() {
        // Taken before launch, while processAudioData holds queueLock, so the loop compares
        // against the stop count at its start.
        val stopsBefore = stopCount
        audioProcessingScope.launch {
            try {
                while (isProcessing.get() && stopsBefore == stopCount) {
                    val mp3Data = synchronized(queueLock) {
                        if (audioQueue.isNotEmpty()) {
                            audioQueue.removeAt(0)
                        } else {
                            null
                        }
                    }

                    if (mp3Data != null) {
                        // The lock spans the whole decode, so the codec release queued by stop or
                        // cleanup waits until this chunk is done.
                        codecLock.withLock { decodeAndPlay(mp3Data) }
                        notifyPlaybackProgress()
                    } else {
                        // 队列为空，检查空闲状态
                        synchronized(queueLock) {
                            checkIdleState()
                        }
                        delay(100) // 等待新数据
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Clearing the flag on exit, including after an exception, lets the next
                // processAudioData call start a new loop. A loop ended by a stop leaves the flag
                // alone: stop() cleared it, and a newer loop may have set it since.
                synchronized(queueLock) {
                    if (stopsBefore == stopCount) isProcessing.set(false)
                }
            }
        }
    }

    /**
     * On failure the error is printed and the track stays null; playPCMData then returns early and
     * the decoder's track calls do nothing.
     */
    private fun setupAudioTrack() {
        try {
            if (audioTrack != null) return

            val channelConfig = if (channels == 1) {
                AudioFormat.CHANNEL_OUT_MONO
            } else {
                AudioFormat.CHANNEL_OUT_STEREO
            }

            // Example: a minimum of 4800 bytes gives a 9600-byte buffer.
            val bufferSize = AudioTrack.getMinBufferSize(
                sampleRate,
                channelConfig,
                AudioFormat.ENCODING_PCM_16BIT
            ) * 2  // 使用2倍缓冲区大小

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            val audioFormat = AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(channelConfig)
                .build()

            audioTrack = AudioTrack.Builder()
                .setAudioAttributes(audioAttributes)
                .setAudioFormat(audioFormat)
                .setBufferSizeInBytes(bufferSize)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build()
                .apply {
                    setVolume(AudioTrack.getMaxVolume())  // 设置最大音量
                }

            println("AudioTrack 初始化成功: 采样率=$sampleRate, 声道=$channels, 缓冲区大小=$bufferSize")

        } catch (e: Exception) {
            println("设置 AudioTrack 失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * stop queues a teardown on the old scope; if that teardown was waiting for codecLock, the
     * cancel below drops it, and the release launched on the new scope covers it and also frees
     * the track.
     */
    fun cleanup() {
        try {
        stop()
        synchronized(queueLock) {
            audioQueue.clear()
        }
        audioProcessingScope.cancel()
        // A cancelled scope launches nothing, so the release runs on the new one.
        audioProcessingScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        audioProcessingScope.launch(Dispatchers.Main) {
            codecLock.withLock {
                try {
                    audioTrack?.stop()
                    audioTrack?.flush()
                    audioTrack?.release()
                    audioTrack = null

                    mediaCodec?.stop()
                    mediaCodec?.flush()
                    mediaCodec?.release()
                    mediaCodec = null

                    mediaExtractor?.release()
                    mediaExtractor = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips the queue and codec and writes on the caller's thread, blocking until the data is
     * buffered. Odd-length buffers are dropped silently, since 16-bit samples are two bytes. The
     * track lock orders only concurrent callers of this method, not the decoder's writes.
     */
    fun playPCMData(pcmData: ByteArray) {
        try {
            if (audioTrack == null) {
                setupAudioTrack()
            }

            // 直接播放 PCM 数据
            val track = audioTrack ?: return  // 如果 audioTrack 为空则返回

            // 确保 AudioTrack 处于正确的状态
            if (track.state != AudioTrack.STATE_INITIALIZED) {
                println("AudioTrack 未初始化")
                return
            }

            synchronized(track) {
                // 确保数据长度是 2 的倍数（16位音频）
                if (pcmData.size % 2 != 0) {
                    return
                }

                if (track.playState != AudioTrack.PLAYSTATE_PLAYING) {
                    track.play()
                }
                track.write(pcmData, 0, pcmData.size, AudioTrack.WRITE_BLOCKING)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The track is set up before queueing so that the first decoded output has somewhere to go.
     */
    fun processAudioData(mp3Data: ByteArray) {
        if (audioTrack == null) {
            setupAudioTrack()
        }

        synchronized(queueLock) {
            audioQueue.add(mp3Data)
            // The queue holds data again, so the idle stretch, if any, has ended.
            checkIdleState()
            if (!isProcessing.get()) {
                isProcessing.set(true)
                processQueue()
            }
        }
    }

    fun stop() {
        try {
            // The loop in processQueue sees this on its next check and exits. The codec teardown
            // below waits for a chunk being decoded, and comes before any chunk queued later.
            isProcessing.set(false)
            isPlaying.set(false)
            notifyPlaybackStopped()

            synchronized(queueLock) {
                audioQueue.clear()
                stopCount++
            }

            // UNDISPATCHED starts on the caller's thread, so when codecLock is free the teardown
            // finishes before stop returns; otherwise it resumes on Main after the current decode.
            audioProcessingScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
                codecLock.withLock {
                    // The track is only stopped, not released, so a later play() reuses it.
                    audioTrack?.stop()
                    mediaCodec?.stop()
                    mediaCodec?.release()
                    mediaExtractor?.release()

                    // 清空引用
                    mediaCodec = null
                    mediaExtractor = null
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
