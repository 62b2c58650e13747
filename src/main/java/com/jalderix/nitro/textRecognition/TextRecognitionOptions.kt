package com.jalderix.nitro.textRecognition

import annotations.MarkerAnnotation
import androidx.annotation.Keep
import hashing.HashCodes
import java.util.Objects

@MarkerAnnotation
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "ClassName")
@Keep
data class TextRecognitionOptions
/**
 * Default constructor with all properties
 */
constructor(
    @MarkerAnnotation
    @Keep
    val script: String?,
    @MarkerAnnotation
    @Keep
    val language: String?,
    @MarkerAnnotation
    @Keep
    val engine: TextRecognitionEngine?
) {

  companion object {
    /**
     * Factory called from native code.
     */
    @JvmStatic
    @Keep
    @MarkerAnnotation
    @Suppress("unused")
    private fun fromCpp(
        script: String?,
        language: String?,
        engine: TextRecognitionEngine?
    ): TextRecognitionOptions {
      // Native code may pass null for any of the three options; no default is substituted here.
      return TextRecognitionOptions(
        script,
        language,
        engine
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextRecognitionOptions) return false
    // Any field may be null; Objects.deepEquals treats two nulls as equal and null versus non-null
    // as different.
    return Objects.deepEquals(script, other.script) && Objects.deepEquals(language, other.language) &&
        Objects.deepEquals(engine, other.engine)
  }

  override fun hashCode(): Int {
    return HashCodes.deepHashCode(arrayOf<Any?>(script, language, engine))
  }

}
