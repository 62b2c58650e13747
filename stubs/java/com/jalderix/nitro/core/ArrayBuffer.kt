// Stand-in for Nitro's ArrayBuffer (outside code): a byte buffer shared between JS and native.
package com.jalderix.nitro.core

import java.nio.ByteBuffer

class ArrayBuffer private constructor(private val buffer: ByteBuffer) {
  val size: Int
    get() = buffer.capacity()

  /** The bytes from the start; with [copyIfNeeded] a view of them, or else the buffer itself. */
  fun getBuffer(copyIfNeeded: Boolean): ByteBuffer =
      if (copyIfNeeded) buffer.duplicate().clear() as ByteBuffer else buffer.clear() as ByteBuffer

  fun toByteArray(): ByteArray {
    val bytes = ByteArray(size)
    getBuffer(true).get(bytes)
    return bytes
  }

  companion object {
    @JvmStatic
    fun allocate(size: Int): ArrayBuffer = ArrayBuffer(ByteBuffer.allocateDirect(size))

    @JvmStatic
    fun copy(bytes: ByteArray): ArrayBuffer = allocate(bytes.size).also { it.buffer.put(bytes).clear() }
  }
}
