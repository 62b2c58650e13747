/*
 * Describes an error as an immutable value made of description text, a numeric code and a domain,
 * all required, which native code builds through the companion factory.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class RegistrationError(
  /** A human-readable description of the error. */
  @DoNotStrip
  @Keep
  val localizedDescription: String,
  /** The error code. */
  @DoNotStrip
  @Keep
  val code: Double,
  /** The error domain. */
  @DoNotStrip
  @Keep
  val domain: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegistrationError) return false
    // The code compares through Double.equals, so 1.0 matches 1.0 but 0.0 and -0.0 do not match.
    return Objects.deepEquals(localizedDescription, other.localizedDescription) && Objects.deepEquals(code, other.code) &&
      Objects.deepEquals(domain, other.domain)
  }

  override fun hashCode(): Int {
    // Hashes the description, code and domain in the same order that equals checks them.
    return arrayOf<Any>(localizedDescription, code, domain).contentDeepHashCode()
  }

  companion object {
    // Called from native code to build an instance.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(localizedDescription: String, code: Double, domain: String): RegistrationError {
      return RegistrationError(localizedDescription, code, domain)
    }
  }
}
