package com.renlavan

import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.Channels

/**
 * Reads 16-bit little-endian PCM from a pipe on its own thread. Each chunk goes to onData until
 * end of stream or stopReading.
 */
class PipeReader(private val pipePath: String, private val onData: (ShortArray) -> Unit) : Thread() {
  @Volatile private var isRunning = true

  override fun run() {
    try {
      // A channel's blocking read ends when the thread is interrupted, so stopReading also ends a
      // read that waits on an idle pipe; use closes the pipe on every exit.
      Channels.newInputStream(FileInputStream(pipePath).channel).use { fis ->
        val buffer = ByteArray(4096)
        var isReadingHeader = true
        // 1 when the last read ended inside a sample: that sample's first byte waits at buffer[0].
        var carried = 0
      
        while (isRunning) {
          val bytesRead = fis.read(buffer, carried, buffer.size - carried)
          if (bytesRead > 0) {
            // Only the first read is checked for a header. If it holds at least 44 bytes and starts
            // with "RIFF", those 44 bytes are skipped.
            var pcmBytes = bytesRead + carried
            var pcmOffset = 0
          
            // Basic WAV header skipping
            if (isReadingHeader) {
                // Simple check for 'RIFF'
                if (bytesRead >= 44 && buffer[0] == 'R'.code.toByte() && buffer[1] == 'I'.code.toByte() && buffer[2] == 'F'.code.toByte() && buffer[3] == 'F'.code.toByte()) {
                   pcmOffset = 44
                   pcmBytes -= 44
                }
                isReadingHeader = false
            }

            if (pcmBytes > 0) {
                // For example, a 4096-byte read with no header yields 2048 samples.
                val shorts = ShortArray(pcmBytes / 2)
                ByteBuffer.wrap(buffer, pcmOffset, pcmBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts)
                onData(shorts)
            }
            carried = pcmBytes % 2
            if (carried == 1) buffer[0] = buffer[pcmOffset + pcmBytes - 1]
          } else if (bytesRead == -1) {
            break
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun stopReading() {
    isRunning = false
    // Interrupts as well as clearing the flag, because the loop checks isRunning only between
    // reads.
    interrupt()
  }
}
