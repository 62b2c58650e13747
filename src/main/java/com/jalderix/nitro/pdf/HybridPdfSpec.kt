/*
 * Declares the Kotlin side of the Pdf hybrid object: subclasses implement the PDF operations, each
 * taking a source string, and createCxxPart pairs the instance with a native part whose initHybrid
 * is implemented outside Kotlin. Most operations return a Promise and complete asynchronously,
 * while isPdfUrl answers synchronously with a Boolean. The annotations keep these members from
 * being stripped, so code that looks them up by name can still find them.
 */
package com.jalderix.nitro.pdf

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Kotlin class representing the Pdf HybridObject.
 * Implement this abstract class to create Kotlin-based instances of Pdf.
 */
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet", "LocalVariableName", "PropertyName")
@DoNotStrip
@Keep
abstract class HybridPdfSpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject Pdf]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun getBookmarkUrl(source: String): Promise<String>
  /**
   * The count is typed Double, the same numeric type that savePageAsImage takes for its page
   * argument.
   */
  @DoNotStrip
  @Keep
  abstract fun getPageCount(source: String): Promise<Double>
  @DoNotStrip
  @Keep
  abstract fun getPageSizes(source: String): Promise<Array<Pagesize>>
  @DoNotStrip
  @Keep
  abstract fun isPdfUrl(source: String): Boolean
  @DoNotStrip
  @Keep
  abstract fun savePageAsImage(source: String, page: Double): Promise<String>
  @DoNotStrip
  @Keep
  abstract fun splitPDFPages(source: String, destination: String): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun splitPDFPagesHorizontally(source: String, destination: String): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun splitPDFPagesVertically(source: String, destination: String): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun splitPDFPagesVerticallyForRaz(source: String, destination: String): Promise<Unit>

  // Native counterpart of this HybridObject
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridPdfSpec): HybridObject.CxxPart(javaPart) {
    // Declared external, so its body must be supplied by a loaded native library.
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridPdfSpec"
  }
}
