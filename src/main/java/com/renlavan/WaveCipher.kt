/*
 * Wraps native cipher state held by a handle that is created from the key. encrypt, reset and
 * getNonce forward to that state, and dispose frees it once.
 */
package com.renlavan

class WaveCipher(key: ByteArray) {
  /**
   * Zero means disposed, and each public method checks for it before calling native code.
   */
  private var nativeHandle: Long = nativeCreate(key)

  fun encrypt(data: ByteArray): ByteArray {
    val handle = nativeHandle
    return if (handle == 0L) data else nativeEncrypt(handle, data)
  }

  /**
   * Does nothing after dispose.
   */
  fun reset() {
    if (nativeHandle != 0L) nativeReset(nativeHandle)
  }

  fun getNonce(): ByteArray {
    val handle = nativeHandle
    return if (handle == 0L) ByteArray(12) else nativeGetNonce(handle)
  }

  fun dispose() {
    if (nativeHandle != 0L) {
      nativeDestroy(nativeHandle)
      nativeHandle = 0L
    }
  }

  /**
   * Frees the native state if dispose was never called. Because dispose zeroes the handle, a later
   * call does nothing.
   */
  protected fun finalize() {
    dispose()
  }

  private external fun nativeCreate(key: ByteArray): Long
  private external fun nativeEncrypt(handle: Long, data: ByteArray): ByteArray
  private external fun nativeReset(handle: Long)
  private external fun nativeDestroy(handle: Long)
  private external fun nativeGetNonce(handle: Long): ByteArray

  /**
   * Loads the same RenlaVan library as OpusEncoder. Loading an already loaded library again is a
   * no-op.
   */
  companion object {
    init {
      System.loadLibrary("RenlaVan")
    }
  }
}
