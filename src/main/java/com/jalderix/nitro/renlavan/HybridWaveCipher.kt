/*
 * Implements the WaveCipher hybrid object by handing work to a WaveCipher built from the session
 * key bytes. encrypt, currentNonce and reset all use the one cipher instance created in init.
 * Results are copied into new ArrayBuffers sized to match.
 */
package com.jalderix.nitro.renlavan

import com.jalderix.nitro.core.ArrayBuffer
import com.renlavan.WaveCipher

class HybridWaveCipher(override val sessionKey: ArrayBuffer) : HybridWaveCipherSpec() {

    private val nativeCipher: WaveCipher
    private val keyBytes: ByteArray

    init {
        // The key is converted to a ByteArray once and kept, because WaveCipher is built from
        // bytes.
        this.keyBytes = sessionKey.toByteArray()
        this.nativeCipher = WaveCipher(keyBytes)
    }

    override fun encrypt(data: ArrayBuffer): ArrayBuffer {
        // 1. 从 JS ArrayBuffer 获取 Java 可读的字节数组
        val dataBytes = data.toByteArray()
        
        // 2. 调用 WaveCipher 进行加密
        val encryptedBytes = nativeCipher.encrypt(dataBytes)
        
        // 3. 将结果包装回 ArrayBuffer 返回给 JS
        val resultBuffer = ArrayBuffer.allocate(encryptedBytes.size)
        // The buffer was allocated at exactly encryptedBytes.size, so put fills it completely. For
        // example, 48 result bytes give a 48-byte buffer.
        resultBuffer.getBuffer(false).put(encryptedBytes)
        return resultBuffer
    }

    override val currentNonce: ArrayBuffer
        get() {
            // This is read from the cipher on every access, so each get returns a new ArrayBuffer.
            val nonceBytes = nativeCipher.getNonce()
            val resultBuffer = ArrayBuffer.allocate(nonceBytes.size)
            resultBuffer.getBuffer(false).put(nonceBytes)
            return resultBuffer
        }

    override fun reset() {
        nativeCipher.reset()
    }
}
