/*
 * Checks HybridPdf's page reading, rendering and splitting against PDFs written with PDFBox in the
 * test application's files directory. Every test starts from a two-page source, 300×400 and
 * 500×200 points, with a black square near each page's top left. The test reopens the files
 * HybridPdf writes with PDFBox, compares their media-box sizes and checks whether a rendered page
 * has a dark pixel. Results are taken with await, so a failed operation shows up as a thrown
 * exception.
 */
package com.jalderix.nitro.pdf

import com.facebook.react.bridge.BridgeReactContext
import java.io.File
import javax.imageio.ImageIO
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HybridPdfTest {
  private val app = RuntimeEnvironment.getApplication()
  private val pdf = HybridPdf(BridgeReactContext(app))
  /**
   * JUnit makes a new instance for each test method, so this initializer writes the source file
   * again before every test.
   */
  private val source = File(app.filesDir, "source.pdf").also { write(it, 300f to 400f, 500f to 200f) }

  /** A PDF with pages of the given sizes; each has a black square 20 points from its top left. */
  private fun write(file: File, vararg sizes: Pair<Float, Float>) = PDDocument().use { document ->
    for ((width, height) in sizes) {
      val page = PDPage(PDRectangle(width, height))
      document.addPage(page)
      // PDF y runs up from the bottom, so y = height − 120 with a 100-point side puts the square
      // 20 to 120 points below the top; on the 300×400 page it covers x 20–120 and y 280–380.
      PDPageContentStream(document, page).use { it.addRect(20f, height - 120f, 100f, 100f); it.fill() }
    }
    document.save(file)
  }

  private fun sizes(file: File) = Loader.loadPDF(file).use { document ->
    document.pages.map { it.mediaBox.width.toInt() to it.mediaBox.height.toInt() }
  }

  private fun hasInk(file: File, page: Int) = Loader.loadPDF(file).use { document ->
    val image = PDFRenderer(document).renderImage(page)
    (0 until image.width).any { x -> (0 until image.height).any { y -> image.getRGB(x, y) and 0xff < 128 } }
  }

  @Test
  fun readsPageCountAndSizes() {
    assertEquals(2.0, pdf.getPageCount(source.path).await(), 0.0)
    assertEquals(listOf(Pagesize(400.0, 300.0), Pagesize(200.0, 500.0)), pdf.getPageSizes("file://${source.path}").await().toList())
  }

  @Test
  fun recognisesPdfSourcesByName() {
    assertTrue(pdf.isPdfUrl("/x/a.pdf"))
    assertTrue(pdf.isPdfUrl("file:///x/A.PDF"))
    assertFalse(pdf.isPdfUrl("/x/a.txt"))
    assertThrows(IllegalArgumentException::class.java) { pdf.isPdfUrl("ftp://x/a.pdf") }
  }

  @Test
  fun savesAPageAsAPngOfItsSize() {
    val path = pdf.savePageAsImage(source.path, 1.0).await()
    assertEquals(File(app.filesDir, "page_1.png").path, path)
    val image = ImageIO.read(File(path))
    assertEquals(300 to 400, image.width to image.height)
    assertEquals(0xff000000.toInt(), image.getRGB(70, 70))
    assertEquals(0xffffffff.toInt(), image.getRGB(250, 350))
    for (page in listOf(0.0, 3.0)) {
      // Pages are numbered from 1: 0 and 3 both fall outside a two-page file.
      assertThrows(IndexOutOfBoundsException::class.java) { pdf.savePageAsImage(source.path, page).await() }
    }
  }

  @Test
  fun splitsPagesIntoHalves() {
    val horizontal = File(app.filesDir, "horizontal.pdf")
    pdf.splitPDFPagesHorizontally(source.path, horizontal.path).await()
    // Left and right halves: 300 wide gives two pages 150 wide, and only the first page's left
    // half holds the square (x 20–120, under 150).
    assertEquals(listOf(150 to 400, 150 to 400, 250 to 200, 250 to 200), sizes(horizontal))
    assertEquals(listOf(true, false), listOf(hasInk(horizontal, 0), hasInk(horizontal, 1)))

    val vertical = File(app.filesDir, "vertical.pdf")
    pdf.splitPDFPagesVertically(source.path, vertical.path).await()
    assertEquals(listOf(300 to 200, 300 to 200, 500 to 100, 500 to 100), sizes(vertical))
    assertEquals(listOf(true, false), listOf(hasInk(vertical, 0), hasInk(vertical, 1)))

    val split = File(app.filesDir, "split.pdf")
    pdf.splitPDFPages(source.path, split.path).await()
    assertEquals(sizes(horizontal), sizes(split))

    assertThrows(Exception::class.java) { pdf.splitPDFPagesHorizontally("/missing.pdf", split.path).await() }
  }

  @Test
  fun splitsForRazKeepingTheOuterHalvesOut() {
    val raz = File(app.filesDir, "raz.pdf")
    pdf.splitPDFPagesVerticallyForRaz(source.path, raz.path).await()
    assertEquals(listOf(300 to 200, 500 to 100), sizes(raz))
    // The first page's top half holds the whole square, so no ink there shows that half was
    // dropped; on the 200-tall page the square reaches 120 points down, so either half would show
    // some.
    assertEquals(listOf(false, true), listOf(hasInk(raz, 0), hasInk(raz, 1)))

    val single = File(app.filesDir, "single.pdf").also { write(it, 200f to 300f) }
    val half = File(app.filesDir, "half.pdf")
    pdf.splitPDFPagesVerticallyForRaz(single.path, half.path).await()
    // A one-page 200×300 source gives one 200×150 page.
    assertEquals(listOf(200 to 150), sizes(half))
  }

  @Test
  fun bookmarksWrapTheUriAndOpenLikeIt() {
    assertEquals("bookmark://content://com.example.docs/document/7", pdf.getBookmarkUrl("content://com.example.docs/document/7").await())
    assertEquals(2.0, pdf.getPageCount("bookmark://file://${source.path}").await(), 0.0)
  }
}
