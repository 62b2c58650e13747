// Stand-in for Android's PDF writer (the device's native PDF canvas, which Robolectric lacks): a
// Robolectric shadow of PdfDocument whose pages are bitmap canvases, written out as a real PDF by
// Apache PDFBox, one page of the given size in points per finished page.
package host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.awt.image.BufferedImage
import java.io.OutputStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfDocument::class)
class ShadowPdfDocument {
  private val pages = mutableListOf<PdfDocument.PageInfo>()
  private val drawn = mutableListOf<Bitmap>()
  private var current: Bitmap? = null

  /** A document handle, so that the real close() releases the document. */
  @Implementation
  protected fun nativeCreateDocument(): Long = 1

  @Implementation
  protected fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
    check(current == null) { "Current page not finished!" }
    val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
    current = bitmap
    return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
      ClassParameter.from(Canvas::class.java, Canvas(bitmap)), ClassParameter.from(PdfDocument.PageInfo::class.java, pageInfo))
  }

  @Implementation
  protected fun finishPage(page: PdfDocument.Page) {
    drawn += checkNotNull(current) { "No page started" }
    pages += page.info
    current = null
  }

  @Implementation
  protected fun getPages(): List<PdfDocument.PageInfo> = pages.toList()

  /**
   * Each finished page goes into the PDF as one lossless image at one pixel per point, so text and
   * shapes come out rasterized, whereas Android's PdfDocument records them as vector drawing.
   */
  @Implementation
  protected fun writeTo(out: OutputStream) {
    check(current == null) { "Current page not finished!" }
    PDDocument().use { document ->
      pages.zip(drawn).forEach { (info, bitmap) ->
        val page = PDPage(PDRectangle(info.pageWidth.toFloat(), info.pageHeight.toFloat()))
        document.addPage(page)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        PDPageContentStream(document, page).use {
          it.drawImage(LosslessFactory.createFromImage(document, image), 0f, 0f, page.mediaBox.width, page.mediaBox.height)
        }
      }
      document.save(out)
    }
  }
}
