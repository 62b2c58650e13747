/*
 * Wraps a single language code string. Equality and hashing depend only on that string, and a
 * private static factory forwards it to the constructor.
 */
package com.jalderix.nitro.textRecognition

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@Keep
@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "CanBeVal", "MemberVisibilityCanBePrivate", "PropertyName",
  "RemoveRedundantQualifierName", "LocalVariableName",
  "RedundantUnitReturnType"
)
data class RecognizedLanguage(
  @DoNotStrip @Keep val languageCode: String
) {
  /**
   * Comparison is String.equals, which is case-sensitive: the codes "en" and "EN" count as
   * different languages here.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecognizedLanguage) return false
    return Objects.deepEquals(languageCode, other.languageCode)
  }

  /**
   * Arrays.hashCode over this one element gives 31 + languageCode.hashCode().
   */
  override fun hashCode(): Int {
    return Arrays.hashCode(arrayOf<Any?>(languageCode))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(languageCode: String): RecognizedLanguage {
      return RecognizedLanguage(languageCode)
    }
  }
}
