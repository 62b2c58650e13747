/*
 * Abstract resolver object whose subclass answers record queries and reverse lookups as
 * Promise<String>, exposes its server list through setServers and getServers, and is linked to a
 * native peer when createCxxPart builds a CxxPart that calls the external initHybrid. Compared
 * with HybridBriraVexSpec it has no lookup, lookupService, cache policy, cache size, interception
 * or verbose methods, so code holding only a resolver cannot change those settings. Every abstract
 * method carries the keep annotations so shrinking leaves it reachable by name.
 */
package com.jalderix.nitro.nitro_dns

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Kotlin class representing the NitroResolver HybridObject.
 * Implement this abstract class to create Kotlin-based instances of NitroResolver.
 */
@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
/**
 * Type returned by HybridBriraVexSpec.createResolver; beyond the shared queries it adds
 * setLocalAddress, cancel and resolveBase64Txt.
 */
abstract class HybridNitroResolverSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridNitroResolverSpec"
  }

  override fun toString(): String {
    return "[HybridObject NitroResolver]"
  }

  /**
   * Returns a fresh CxxPart tied to this resolver; subclasses may override it with a subclass of
   * the open CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun resolveipv4(hostname: String): Promise<String>

  /**
   * The name is resolveipv6 here, not resolve6 as in HybridBriraVexSpec, so the two specs are not
   * interchangeable.
   */
  @DoNotStrip
  @Keep
  abstract fun resolveipv6(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveCname(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveNs(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolvePtr(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveSrv(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveTxt(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveCaa(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveNaptr(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveSoa(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveTlsa(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveMx(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveAny(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun reverse(ip: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun setServers(servers: String)

  @DoNotStrip
  @Keep
  abstract fun getServers(): String

  /**
   * Both addresses are passed in one call, so changing only one still means supplying a value for
   * the other.
   */
  @DoNotStrip
  @Keep
  abstract fun setLocalAddress(v4: String, v6: String)

  /**
   * Returns nothing and takes no argument, so any effect on pending queries is left entirely to
   * the implementation.
   */
  @DoNotStrip
  @Keep
  abstract fun cancel()

  @DoNotStrip
  @Keep
  abstract fun clearCache()

  @DoNotStrip
  @Keep
  abstract fun resolveBase64Txt(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridNitroResolverSpec): HybridObject.CxxPart(javaPart) {
    // External, so the native library providing it must be loaded first or the call throws
    // UnsatisfiedLinkError.
    protected override external fun initHybrid(): HybridData
  }
}
