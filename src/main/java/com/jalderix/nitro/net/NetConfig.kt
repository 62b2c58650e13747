package com.jalderix.nitro.net

import annotations.MarkerAnnotation
import androidx.annotation.Keep

/**
 * Represents the JavaScript object/struct "NetConfig".
 */
@Keep
@MarkerAnnotation
@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "CanBeParameter", "PropertyName")
data class NetConfig(
  @field:MarkerAnnotation
  @field:Keep
  val workerThreads: Double?,
  @field:MarkerAnnotation
  @field:Keep
  val debug: Boolean?
) {
  companion object {
    /**
     * Constructor called from C++
     */
    @MarkerAnnotation
    @Keep
    @JvmStatic
    private fun fromCpp(workerThreads: Double?, debug: Boolean?): NetConfig {
      return NetConfig(workerThreads, debug)
    }
  }
}
