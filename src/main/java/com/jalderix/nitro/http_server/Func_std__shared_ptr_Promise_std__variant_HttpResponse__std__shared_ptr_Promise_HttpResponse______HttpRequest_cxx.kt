/*
 * Implements the request-handler interface by forwarding each call to native code. The private
 * HybridData field holds the fbjni link to the native peer.
 */
package com.jalderix.nitro.http_server

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
@Suppress("ClassName")
internal class Func_std__shared_ptr_Promise_std__variant_HttpResponse__std__shared_ptr_Promise_HttpResponse______HttpRequest_cxx @DoNotStrip @Keep private constructor(
  @field:DoNotStrip @Keep private val mHybridData: HybridData
) : Func_std__shared_ptr_Promise_std__variant_HttpResponse__std__shared_ptr_Promise_HttpResponse______HttpRequest {
  @Keep
  @DoNotStrip
  override operator fun invoke(request: HttpRequest): Promise<Variant_HttpResponse_Promise_HttpResponse_> {
    // The promise comes back from invoke_cxx and is returned unchanged, with no wrapping or
    // waiting.
    val __result = invoke_cxx(request)
    return __result
  }

  @FastNative
  private external fun invoke_cxx(request: HttpRequest): Promise<Variant_HttpResponse_Promise_HttpResponse_>
}
