/*
 * Abstract DNS object shared with native code: a subclass implements record queries, lookup,
 * server lists and cache settings, and createCxxPart pairs the object with a native peer through
 * CxxPart, whose external initHybrid returns the HybridData handle. Record queries, lookupService
 * and reverse return Promise<String> so their results can arrive later, while lookup, getServers
 * and the setters return within the call. createResolver hands out a separate
 * HybridNitroResolverSpec. Every abstract method carries @DoNotStrip and @Keep, so shrinking
 * cannot rename or drop it.
 */
package com.jalderix.nitro.nitro_dns

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Kotlin class representing the BriraVex HybridObject.
 * Implement this abstract class to create Kotlin-based instances of BriraVex.
 */
@DoNotStrip
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
abstract class HybridBriraVexSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridBriraVexSpec"
  }

  override fun toString(): String {
    return "[HybridObject BriraVex]"
  }

  /**
   * Builds a new CxxPart bound to this object; because CxxPart is open, a subclass can return its
   * own peer type from an override.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun createResolver(config: String): HybridNitroResolverSpec

  @DoNotStrip
  @Keep
  abstract fun resolve4(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolve6(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveAny(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveCname(hostname: String): Promise<String>

  @DoNotStrip
  @Keep
  abstract fun resolveMx(hostname: String): Promise<String>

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

  /**
   * Unlike the other queries, this returns a String directly rather than a Promise, so the
   * implementation must have its answer before returning.
   */
  @DoNotStrip
  @Keep
  abstract fun lookup(hostname: String, family: Double): String

  @DoNotStrip
  @Keep
  abstract fun lookupService(address: String, port: Double): Promise<String>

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
   * The policy arrives as a CachePolicy enum and staleTtl as a Double; this spec enforces no range
   * on either.
   */
  @DoNotStrip
  @Keep
  abstract fun setCachePolicy(policy: CachePolicy, staleTtl: Double)

  @DoNotStrip
  @Keep
  abstract fun clearCache()

  @DoNotStrip
  @Keep
  abstract fun setCacheSize(size: Double)

  @DoNotStrip
  @Keep
  abstract fun setNativeInterceptionEnabled(enabled: Boolean)

  @DoNotStrip
  @Keep
  abstract fun setVerbose(enabled: Boolean)

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridBriraVexSpec): HybridObject.CxxPart(javaPart) {
    // Being external, this needs its native library loaded before the first call, otherwise the
    // JVM throws UnsatisfiedLinkError.
    protected override external fun initHybrid(): HybridData
  }
}
