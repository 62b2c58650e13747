/*
 * Enumerates four DNS cache policies, each with a fixed Int code;
 * HybridBriraVexSpec.setCachePolicy takes one along with a stale TTL.
 */
package com.jalderix.nitro.nitro_dns

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Cache policy for DNS resolution
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
/**
 * Each code equals its entry's ordinal, from 0 to 3.
 */
enum class CachePolicy(@DoNotStrip @Keep val value: Int) {
  FOLLOWDNSTTL(0),
  BYPASS(1),
  STALEWHILEREVALIDATE(2),
  STALEIFERROR(3);

  companion object
}
