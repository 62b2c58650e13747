/*
 * Declares a function interface that maps an HttpRequest to a Promise of
 * Variant_HttpResponse_Promise_HttpResponse_. The _cxx class implements it with a native call, and
 * the _java class implements it with a Kotlin lambda.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise

@Keep
@DoNotStrip
/**
 * Callback taking an [HttpRequest] and returning a promised response.
 */
fun interface Func_std__shared_ptr_Promise_std__variant_HttpResponse__std__shared_ptr_Promise_HttpResponse______HttpRequest : (HttpRequest) -> Promise<Variant_HttpResponse_Promise_HttpResponse_> {
  @Keep
  @DoNotStrip
  override operator fun invoke(request: HttpRequest): Promise<Variant_HttpResponse_Promise_HttpResponse_>
}
