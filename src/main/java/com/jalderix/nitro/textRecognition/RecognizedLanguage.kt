package com.jalderix.nitro.textRecognition

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import hashing.ArrayHashes
import java.util.Objects

@Keep
@MarkerAnnotation
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "CanBeVal", "MemberVisibilityCanBePrivate", "PropertyName",
  "RemoveRedundantQualifierName", "LocalVariableName",
  "RedundantUnitReturnType"
)
data class RecognizedLanguage(
  @MarkerAnnotation @Keep val languageCode: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecognizedLanguage) return false
    // An exact string comparison, so codes that differ only in case or format are unequal.
    return Objects.deepEquals(languageCode, other.languageCode)
  }

  override fun hashCode(): Int {
    // Must stay in step with equals, using only languageCode.
    return ArrayHashes.hashOf(arrayOf<Any?>(languageCode))
  }

  companion object {
    @JvmStatic
    @MarkerAnnotation
    @Keep
    private fun fromCpp(languageCode: String): RecognizedLanguage {
      return RecognizedLanguage(languageCode)
    }
  }
}
