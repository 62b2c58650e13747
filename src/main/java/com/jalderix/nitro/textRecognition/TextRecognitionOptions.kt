/*
 * Carries the optional script, language and engine choices for a recognition request, and any of
 * these fields may be null. Equality and hashing are written out by hand in the same deep style as
 * the types that hold arrays.
 */
package com.jalderix.nitro.textRecognition

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@DoNotStrip
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "ClassName")
@Keep
data class TextRecognitionOptions
/**
 * Default constructor with all properties
 */
constructor(
    @DoNotStrip
    @Keep
    val script: String?,
    @DoNotStrip
    @Keep
    val language: String?,
    @DoNotStrip
    @Keep
    val engine: TextRecognitionEngine?
) {

  companion object {
    /**
     * Factory called from native code.
     */
    @JvmStatic
    @Keep
    @DoNotStrip
    @Suppress("unused")
    private fun fromCpp(
        script: String?,
        language: String?,
        engine: TextRecognitionEngine?
    ): TextRecognitionOptions {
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
    // Two nulls count as equal, so options with all fields null match each other, and engine is
    // compared by enum identity.
    return Objects.deepEquals(script, other.script) && Objects.deepEquals(language, other.language) &&
        Objects.deepEquals(engine, other.engine)
  }

  override fun hashCode(): Int {
    // A null field adds 0 to the hash.
    return Arrays.deepHashCode(arrayOf<Any?>(script, language, engine))
  }

}
