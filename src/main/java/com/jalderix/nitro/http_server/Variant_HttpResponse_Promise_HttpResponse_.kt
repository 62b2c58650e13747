/*
 * Holds either a finished HttpResponse or a Promise of one, the value a request handler returns to
 * the server. Callers test it with isFirst or isSecond, take it with the OrNull accessors, or
 * handle both cases at once with match.
 */
package com.jalderix.nitro.http_server

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise

@DoNotStrip
sealed class Variant_HttpResponse_Promise_HttpResponse_ {
  @DoNotStrip
  data class First(@DoNotStrip val value: HttpResponse): Variant_HttpResponse_Promise_HttpResponse_()
  @DoNotStrip
  data class Second(@DoNotStrip val value: Promise<HttpResponse>): Variant_HttpResponse_Promise_HttpResponse_()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second

  fun asFirstOrNull(): HttpResponse? = (this as? First)?.value
  fun asSecondOrNull(): Promise<HttpResponse>? = (this as? Second)?.value

  inline fun <R> match(
    first: (HttpResponse) -> R,
    second: (Promise<HttpResponse>) -> R
  ): R {
    // The when needs no else because the sealed class has exactly two subclasses, and adding a
    // third makes it fail to compile.
    return when (this) {
      is First -> first(this.value)
      is Second -> second(this.value)
    }
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: HttpResponse): Variant_HttpResponse_Promise_HttpResponse_ = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: Promise<HttpResponse>): Variant_HttpResponse_Promise_HttpResponse_ = Second(value)
  }
}
