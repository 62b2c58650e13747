// Stand-in for Android's PDF renderer (the device's pdfium, which Robolectric lacks): Robolectric
// shadows of PdfRenderer and its pages that open the document from its file descriptor and
// render pages with Apache PDFBox.
package host

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.awt.image.BufferedImage
import java.io.FileInputStream
import java.io.IOException
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.ImageType
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
  @RealObject private lateinit var real: PdfRenderer
  internal lateinit var document: PDDocument

  @Implementation
  protected fun __constructor__(input: ParcelFileDescriptor) {
    val bytes = FileInputStream(input.fileDescriptor).readBytes()
    document = try {
      Loader.loadPDF(bytes)
    } catch (e: IOException) {
      throw IOException("not a PDF document", e)
    }
  }

  @Implementation
  protected fun getPageCount(): Int = document.numberOfPages

  /**
   * Android throws IllegalStateException while another page of the renderer is still open; this
   * stub lets several pages be open at once.
   */
  @Implementation
  protected fun openPage(index: Int): PdfRenderer.Page {
    require(index in 0 until document.numberOfPages) { "Invalid page index" }
    return ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
      ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
  }

  @Implementation
  protected fun close() = document.close()
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
  private lateinit var document: PDDocument
  private var index = 0

  @Implementation
  protected fun __constructor__(renderer: PdfRenderer, index: Int) {
    document = Shadow.extract<ShadowPdfRenderer>(renderer).document
    this.index = index
  }

  @Implementation
  protected fun getIndex(): Int = index

  /** Width in points, as Android gives it. */
  @Implementation
  protected fun getWidth(): Int = document.getPage(index).mediaBox.width.toInt()

  @Implementation
  protected fun getHeight(): Int = document.getPage(index).mediaBox.height.toInt()

  /** Draws the page over what the bitmap holds, scaled to the bitmap (no clip or transform given). */
  @Implementation
  protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
    // destClip, transform and renderMode are ignored even when given, while Android applies the
    // clip and matrix and throws on an unknown render mode.
    val width = destination.width
    val height = destination.height
    val pixels = IntArray(width * height)
    destination.getPixels(pixels, 0, width, 0, 0, width, height)
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
    image.setRGB(0, 0, width, height, pixels, 0, width)
    val page = PDFRenderer(document).renderImage(index, width / getWidth().toFloat(), ImageType.ARGB)
    val graphics = image.createGraphics()
    graphics.drawImage(page, 0, 0, width, height, null)
    graphics.dispose()
    image.getRGB(0, 0, width, height, pixels, 0, width)
    destination.setPixels(pixels, 0, width, 0, 0, width, height)
  }

  @Implementation
  protected fun close() {}
}
