package com.jalderix.nitro.nitro_dns

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Kotlin class representing the BriraVex HybridObject.
 * Implement this abstract class to create Kotlin-based instances of BriraVex.
 */
@MarkerAnnotation
@Keep
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
/**
 * Subclasses implement every query below; createCxxPart pairs each instance with a native
 * counterpart through CxxPart.
 */
abstract class HybridBriraVexSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridBriraVexSpec"
  }

  override fun toString(): String {
    return "[HybridObject BriraVex]"
  }

  /**
   * Builds a new CxxPart bound to this instance on each call.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @MarkerAnnotation
  @Keep
  abstract fun createResolver(config: String): HybridNitroResolverSpec

  @MarkerAnnotation
  @Keep
  abstract fun resolve4(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolve6(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveAny(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveCname(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveMx(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveNs(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolvePtr(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveSrv(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveTxt(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveCaa(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveNaptr(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveSoa(hostname: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun resolveTlsa(hostname: String): Promise<String>

  /**
   * Unlike the resolve methods, lookup returns its String synchronously rather than through a
   * Promise.
   */
  @MarkerAnnotation
  @Keep
  abstract fun lookup(hostname: String, family: Double): String

  @MarkerAnnotation
  @Keep
  abstract fun lookupService(address: String, port: Double): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun reverse(ip: String): Promise<String>

  @MarkerAnnotation
  @Keep
  abstract fun setServers(servers: String)

  @MarkerAnnotation
  @Keep
  abstract fun getServers(): String

  /**
   * staleTtl is a Double, so nothing here limits it to whole or non-negative numbers.
   */
  @MarkerAnnotation
  @Keep
  abstract fun setCachePolicy(policy: CachePolicy, staleTtl: Double)

  @MarkerAnnotation
  @Keep
  abstract fun clearCache()

  /**
   * size arrives as a Double too; no range is enforced at this level.
   */
  @MarkerAnnotation
  @Keep
  abstract fun setCacheSize(size: Double)

  @MarkerAnnotation
  @Keep
  abstract fun setNativeInterceptionEnabled(enabled: Boolean)

  @MarkerAnnotation
  @Keep
  abstract fun setVerbose(enabled: Boolean)

  @MarkerAnnotation
  @Keep
  protected open class CxxPart(javaPart: HybridBriraVexSpec): HybridObject.CxxPart(javaPart) {
    // The body lives in the native library, so calling this before that library is loaded throws
    // UnsatisfiedLinkError.
    protected override external fun initHybrid(): HybridData
  }
}
