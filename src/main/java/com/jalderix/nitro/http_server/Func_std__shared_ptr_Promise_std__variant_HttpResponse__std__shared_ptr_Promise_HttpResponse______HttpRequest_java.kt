/*
 * Adapts a Kotlin lambda to the request-handler interface. Each invoke calls the stored function
 * once with the same request.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise

@Keep
@DoNotStrip
@Suppress("ClassName")
internal class Func_std__shared_ptr_Promise_std__variant_HttpResponse__std__shared_ptr_Promise_HttpResponse______HttpRequest_java(
  private val function: (HttpRequest) -> Promise<Variant_HttpResponse_Promise_HttpResponse_>
) : Func_std__shared_ptr_Promise_std__variant_HttpResponse__std__shared_ptr_Promise_HttpResponse______HttpRequest {
  @Keep
  @DoNotStrip
  override operator fun invoke(request: HttpRequest): Promise<Variant_HttpResponse_Promise_HttpResponse_> {
    // Any exception thrown by the lambda propagates to the caller, because nothing here catches
    // it.
    val __result = function(request)
    return __result
  }
}
