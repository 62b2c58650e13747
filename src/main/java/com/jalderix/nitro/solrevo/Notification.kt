/*
 * Holds one notification's identifier, optional text, sound, numeric badge and category, plus a
 * required payload string, as an immutable value that native code builds through the companion
 * factory. Equality and hashing compare all eight fields by value.
 */
package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class Notification(
  @DoNotStrip
  @Keep
  val identifier: String,
  @DoNotStrip
  @Keep
  val title: String?,
  @DoNotStrip
  @Keep
  val subtitle: String?,
  @DoNotStrip
  @Keep
  val body: String?,
  @DoNotStrip
  @Keep
  val sound: String?,
  @DoNotStrip
  @Keep
  val badge: Double?,
  @DoNotStrip
  @Keep
  val category: String?,
  @DoNotStrip
  @Keep
  val payload: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Notification) return false
    // Two nulls count as equal here. The badge compares through Double.equals, so NaN matches NaN
    // but 0.0 differs from -0.0.
    return Objects.deepEquals(identifier, other.identifier) && Objects.deepEquals(title, other.title) &&
      Objects.deepEquals(subtitle, other.subtitle) && Objects.deepEquals(body, other.body) &&
      Objects.deepEquals(sound, other.sound) && Objects.deepEquals(badge, other.badge) &&
      Objects.deepEquals(category, other.category) && Objects.deepEquals(payload, other.payload)
  }

  override fun hashCode(): Int {
    // Null fields hash as 0, so equal instances always get equal hashes.
    return arrayOf<Any?>(identifier, title, subtitle, body, sound, badge, category, payload).contentDeepHashCode()
  }

  companion object {
    // Called from native code to build an instance.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(identifier: String, title: String?, subtitle: String?, body: String?, sound: String?, badge: Double?, category: String?, payload: String): Notification {
      return Notification(identifier, title, subtitle, body, sound, badge, category, payload)
    }
  }
}
