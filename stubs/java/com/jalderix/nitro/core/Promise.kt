// Stand-in for Nitro's Promise (outside code): settled once by native code, read by JS. The host
// reads the outcome with then/catch or await.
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
  private val listeners = mutableListOf<(Result<T>) -> Unit>()

  fun resolve(value: T) = settle(Result.success(value))

  fun reject(error: Throwable) = settle(Result.failure(error))

  private fun settle(outcome: Result<T>) {
    val toCall = synchronized(this) {
      if (result != null) return
      result = outcome
      listeners.toList().also { listeners.clear() }
    }
    settled.countDown()
    toCall.forEach { it(outcome) }
  }

  private fun listen(listener: (Result<T>) -> Unit) {
    val outcome = synchronized(this) { result ?: return listeners.plusAssign(listener) }
    listener(outcome)
  }

  fun then(onResolved: (T) -> Unit): Promise<T> = apply { listen { it.onSuccess(onResolved) } }

  fun catch(onRejected: (Throwable) -> Unit): Promise<T> = apply { listen { it.onFailure(onRejected) } }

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
