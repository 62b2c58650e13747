// Stand-in for Nitro's Promise (outside code): settled once by native code, read by JS. The host
// reads the outcome with await.
package com.jalderix.nitro.core

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Promise<T> {
  private val settled = CountDownLatch(1)
  private var result: Result<T>? = null

  fun resolve(value: T) = settle(Result.success(value))

  fun reject(error: Throwable) = settle(Result.failure(error))

  private fun settle(outcome: Result<T>) {
    synchronized(this) {
      if (result != null) return
      result = outcome
    }
    settled.countDown()
  }

  /** Blocks until settled: the value, or the rejection thrown. */
  fun await(timeoutMs: Long = 30_000): T {
    if (!settled.await(timeoutMs, TimeUnit.MILLISECONDS)) throw TimeoutException("Promise not settled")
    return result!!.getOrThrow()
  }

  companion object {
    /** Runs [run] on a background coroutine and settles the promise with its outcome. */
    @JvmStatic
    fun <T> async(run: suspend () -> T): Promise<T> {
      val promise = Promise<T>()
      CoroutineScope(Dispatchers.Default).launch {
        try {
          promise.resolve(run())
        } catch (e: Throwable) {
          promise.reject(e)
        }
      }
      return promise
    }
  }
}
