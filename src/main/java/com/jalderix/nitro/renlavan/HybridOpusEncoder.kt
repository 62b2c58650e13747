/*
 * Wraps one native OpusEncoder, built once from the sample rate, channels and bitrate truncated to
 * Int. encode reads the input as little-endian 16-bit PCM, encodes it and copies the result into a
 * new ArrayBuffer.
 */
package com.jalderix.nitro.renlavan

import com.jalderix.nitro.core.ArrayBuffer
import com.renlavan.OpusEncoder

class HybridOpusEncoder(
    override val sampleRate: Double,
    override val channels: Double,
    override val bitrate: Double
) : HybridOpusEncoderSpec() {

    private val nativeEncoder = OpusEncoder(
        sampleRate.toInt(),
        channels.toInt(),
        bitrate.toInt()
    )

    override fun encode(pcmData: ArrayBuffer, frameSize: Double): ArrayBuffer {
        // 1. 把 ArrayBuffer 转成 ShortArray (PCM)
        val buffer = pcmData.getBuffer(false)
        // Two bytes per sample, so an odd byte count drops the last byte: 641 bytes give 320
        // samples.
        val shortArray = ShortArray(buffer.capacity() / 2)
        buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shortArray)

        // 2. 调用 OpusEncoder 进行编码
        val encodedData = nativeEncoder.encode(shortArray, frameSize.toInt())

        // 3. 返回
        if (encodedData == null) {
            // A null result from the native encoder becomes an empty buffer, so callers never
            // receive null.
            return ArrayBuffer.allocate(0)
        }

        val outputArrayBuffer = ArrayBuffer.allocate(encodedData.size)
        // The output buffer is sized exactly to the encoded bytes, so put fills it completely.
        outputArrayBuffer.getBuffer(false).put(encodedData)
        return outputArrayBuffer
    }
}
