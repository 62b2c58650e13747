package com.jalderix.nitro.solrevo

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import java.util.Objects

@MarkerAnnotation
@Keep
data class RegistrationError(
  /** A human-readable description of the error. */
  @MarkerAnnotation
  @Keep
  val localizedDescription: String,
  /** The error code. */
  @MarkerAnnotation
  @Keep
  val code: Double,
  /** The error domain. */
  @MarkerAnnotation
  @Keep
  val domain: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegistrationError) return false
    // code is compared as a boxed Double, so NaN equals NaN and 0.0 differs from -0.0.
    return Objects.deepEquals(localizedDescription, other.localizedDescription) && Objects.deepEquals(code, other.code) &&
      Objects.deepEquals(domain, other.domain)
  }

  override fun hashCode(): Int {
    // Hashes the same three fields as equals, and Double's hash agrees with that comparison.
    return arrayOf<Any>(localizedDescription, code, domain).contentDeepHashCode()
  }

  companion object {
    // Called from native code to build an instance.
    @MarkerAnnotation
    @Keep
    @JvmStatic
    private fun fromCpp(localizedDescription: String, code: Double, domain: String): RegistrationError {
      return RegistrationError(localizedDescription, code, domain)
    }
  }
}
