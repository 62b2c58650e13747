package com.jalderix.nitro.nitro_dns

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Cache policy for DNS resolution
 */
@MarkerAnnotation
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
/**
 * Each entry carries an explicit Int, so its number does not depend on declaration order.
 */
enum class CachePolicy(@MarkerAnnotation @Keep val value: Int) {
  FOLLOWDNSTTL(0),
  BYPASS(1),
  STALEWHILEREVALIDATE(2),
  STALEIFERROR(3);

  companion object
}
