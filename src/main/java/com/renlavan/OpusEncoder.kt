/*
 * Wraps a native encoder held by a long handle. The constructor creates it, encode passes PCM
 * frames to it, and release frees it once.
 */
package com.renlavan

class OpusEncoder(sampleRate: Int, channels: Int, bitrate: Int) {
  /**
   * Zero marks a released encoder, and encode then returns null.
   */
  private var nativeHandle: Long = nativeCreate(sampleRate, channels, bitrate)

  fun encode(pcmData: ShortArray, frameSize: Int): ByteArray? {
    val handle = nativeHandle
    return if (handle == 0L) null else nativeEncode(handle, pcmData, frameSize)
  }

  fun release() {
    if (nativeHandle != 0L) {
      nativeDestroy(nativeHandle)
      nativeHandle = 0L
    }
  }

  /**
   * Frees the handle if release was never called. Release zeroes the handle, so the native free
   * never runs twice.
   */
  protected fun finalize() {
    release()
  }

  private external fun nativeCreate(sampleRate: Int, channels: Int, bitrate: Int): Long
  private external fun nativeEncode(handle: Long, pcmData: ShortArray, frameSize: Int): ByteArray
  private external fun nativeDestroy(handle: Long)

  companion object {
    init {
      System.loadLibrary("RenlaVan")
    }
  }
}
