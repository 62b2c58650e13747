/*
 * Answers page queries on PDF files, saves one page as a PNG image, and cuts pages in half into a
 * new PDF, using the platform PdfRenderer for reading and PdfDocument for writing. Each source
 * string becomes a Uri through uriFromSource, which accepts absolute paths, file and content URIs,
 * and the bookmark strings made by getBookmarkUrl. Each reading operation runs inside
 * usePdfRenderer, which owns the file descriptor and renderer only for the length of its block.
 * The splitters render each page to a bitmap, draw its halves onto new pages, and then write the
 * document through the content resolver. All work except isPdfUrl runs inside Promise.async.
 */
package com.jalderix.nitro.pdf

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.provider.OpenableColumns
import com.facebook.react.bridge.ReactApplicationContext
import com.jalderix.nitro.core.Promise
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class HybridPdf(val context: ReactApplicationContext) : HybridPdfSpec() {

    /**
     * Internal app storage. savePageAsImage writes its PNG files here.
     */
    private fun getDocumentsDirectory(): File {
        return context.filesDir
    }

    private fun uriFromSource(source: String): Uri {
        return when {
            source.startsWith("/") -> Uri.fromFile(File(source))
            source.startsWith("file://") || source.startsWith("content://") -> Uri.parse(source)
            source.startsWith("bookmark://") -> Uri.parse(source.substringAfter("bookmark://"))
            else -> throw IllegalArgumentException("无效的文件源格式: $source")
        }
    }

    /**
     * Opens the source read-only and closes both the descriptor and the renderer when the block
     * returns or throws. The block must therefore finish using the renderer and its pages before
     * it returns. A null descriptor becomes an IOException.
     */
    private fun <T> usePdfRenderer(source: String, block: (PdfRenderer) -> T): T {
        val uri = uriFromSource(source)
        val pfd = context.contentResolver.openFileDescriptor(uri, "r")
            ?: throw IOException("无法打开文件描述符: $source")

        return pfd.use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                block(renderer)
            }
        }
    }

    /**
     * Parses the source directly rather than through uriFromSource, so it must be a Uri the
     * resolver has granted. Taking the persistable grant keeps access after a restart. The added
     * prefix is removed again by uriFromSource when the bookmark is used as a source.
     */
    override fun getBookmarkUrl(source: String): Promise<String> {
        return Promise.async {
            val uri = Uri.parse(source)
            val takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            context.contentResolver.takePersistableUriPermission(uri, takeFlags)
            "bookmark://${uri}"
        }
    }

    /**
     * Returns the count as a Double to match the spec's numeric type.
     */
    override fun getPageCount(source: String): Promise<Double> {
        return Promise.async {
            usePdfRenderer(source) { renderer ->
                renderer.pageCount.toDouble()
            }
        }
    }

    /**
     * Opens pages one after another and closes each in use before opening the next. A document
     * with no pages gives an empty array.
     */
    override fun getPageSizes(source: String): Promise<Array<Pagesize>> {
        return Promise.async {
            usePdfRenderer(source) { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        Pagesize(height = page.height.toDouble(), width = page.width.toDouble())
                    }
                }.toTypedArray()
            }
        }
    }

    override fun isPdfUrl(source: String): Boolean {
        val uri = uriFromSource(source)
        val fileName = if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex != -1) cursor.getString(nameIndex) else null
                } else {
                    null
                }
            }
        } else {
            uri.lastPathSegment
        }
        return fileName?.endsWith(".pdf", ignoreCase = true) ?: false
    }

    /**
     * The page argument is 1-based and truncated. For example, 1.0 maps to index 0 and 2.7 maps to
     * index 1. Anything outside 1..pageCount throws.
     */
    override fun savePageAsImage(source: String, page: Double): Promise<String> {
        return Promise.async {
            usePdfRenderer(source) { renderer ->
                val pageIndex = page.toInt() - 1
                if (pageIndex < 0 || pageIndex >= renderer.pageCount) {
                    throw IndexOutOfBoundsException("无效的页码: $page")
                }

                renderer.openPage(pageIndex).use { pdfPage ->
                    val bitmap = Bitmap.createBitmap(pdfPage.width, pdfPage.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Fills the bitmap white first, so areas the page leaves unpainted are white
                    // in the PNG.
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    // The name depends only on the page number, so saving the same page number
                    // from any source replaces the earlier file.
                    val outputFile = File(getDocumentsDirectory(), "page_${page.toInt()}.png")
                    FileOutputStream(outputFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                    }
                    outputFile.absolutePath
                }
            }
        }
    }

    /**
     * Delegates to the left/right split.
     */
    override fun splitPDFPages(source: String, destination: String): Promise<Unit> {
        // 默认调用横向切割
        return splitPDFPagesHorizontally(source, destination)
    }

    /**
     * Turns each source page into two pages, left then right, so N pages become 2N.
     */
    override fun splitPDFPagesHorizontally(source: String, destination: String): Promise<Unit> {
        return Promise.async {
            usePdfRenderer(source) { renderer ->
                val newPdfDoc = PdfDocument()
                // Closed in finally, so a failed page or destination does not leak the document.
                try {
                    // Example: a width of 595 gives a halfWidth of 297. The right source Rect then
                    // spans 298 columns, and drawBitmap scales it into a 297-wide page.
                    repeat(renderer.pageCount) { pageIndex ->
                        renderer.openPage(pageIndex).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

                            val width = page.width
                            val height = page.height
                            val halfWidth = width / 2

                            // The page number is the count of pages finished so far plus one.
                            // Because of this, the left page must be finished before the right
                            // page info is built.
                            val leftPageInfo = PdfDocument.PageInfo.Builder(halfWidth, height, newPdfDoc.pages.size + 1).create()
                            val leftNewPage = newPdfDoc.startPage(leftPageInfo)
                            leftNewPage.canvas.drawBitmap(bitmap, Rect(0, 0, halfWidth, height), Rect(0, 0, halfWidth, height), null)
                            newPdfDoc.finishPage(leftNewPage)

                            val rightPageInfo = PdfDocument.PageInfo.Builder(halfWidth, height, newPdfDoc.pages.size + 1).create()
                            val rightNewPage = newPdfDoc.startPage(rightPageInfo)
                            rightNewPage.canvas.drawBitmap(bitmap, Rect(halfWidth, 0, width, height), Rect(0, 0, halfWidth, height), null)
                            newPdfDoc.finishPage(rightNewPage)

                            bitmap.recycle()
                        }
                    }

                    // The destination is resolved only after every page is rendered, so a bad
                    // destination fails after all that work. A null stream becomes an IOException.
                    val destUri = uriFromSource(destination)
                    context.contentResolver.openOutputStream(destUri)?.use { out ->
                        newPdfDoc.writeTo(out)
                    } ?: throw IOException("无法打开目标文件输出流: $destination")
                } finally {
                    // Runs on success and on failure, freeing the document's resources.
                    newPdfDoc.close()
                }
            }
        }
    }

    /**
     * Same flow as the horizontal split, but each page yields a top half followed by a bottom
     * half.
     */
    override fun splitPDFPagesVertically(source: String, destination: String): Promise<Unit> {
        return Promise.async {
            usePdfRenderer(source) { renderer ->
                val newPdfDoc = PdfDocument()
                // Closed in finally, so a failed page or destination does not leak the document.
                try {
                    repeat(renderer.pageCount) { pageIndex ->
                        renderer.openPage(pageIndex).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

                            val width = page.width
                            val height = page.height
                            // Example: a height of 842 gives two 421-high pages. An odd height
                            // such as 843 scales 422 source rows of the bottom half into 421.
                            val halfHeight = height / 2

                            val topPageInfo = PdfDocument.PageInfo.Builder(width, halfHeight, newPdfDoc.pages.size + 1).create()
                            val topNewPage = newPdfDoc.startPage(topPageInfo)
                            topNewPage.canvas.drawBitmap(bitmap, Rect(0, 0, width, halfHeight), Rect(0, 0, width, halfHeight), null)
                            newPdfDoc.finishPage(topNewPage)

                            val bottomPageInfo = PdfDocument.PageInfo.Builder(width, halfHeight, newPdfDoc.pages.size + 1).create()
                            val bottomNewPage = newPdfDoc.startPage(bottomPageInfo)
                            bottomNewPage.canvas.drawBitmap(bitmap, Rect(0, halfHeight, width, height), Rect(0, 0, width, halfHeight), null)
                            newPdfDoc.finishPage(bottomNewPage)

                            bitmap.recycle()
                        }
                    }

                    val destUri = uriFromSource(destination)
                    context.contentResolver.openOutputStream(destUri)?.use { out ->
                        newPdfDoc.writeTo(out)
                    } ?: throw IOException("无法打开目标文件输出流: $destination")
                } finally {
                    newPdfDoc.close()
                }
            }
        }
    }

    /**
     * Stitches half pages together: the bottom of page 1, then top and bottom of each middle page,
     * then the top of the last page. For example, 3 pages give 4 output pages, and N ≥ 2 pages
     * give 2N−2.
     */
    override fun splitPDFPagesVerticallyForRaz(source: String, destination: String): Promise<Unit> {

        // Each helper renders the whole page again, so a middle page is rendered twice. Each
        // helper appends exactly one page.
        fun drawBottomHalf(page: PdfRenderer.Page, newPage: PdfDocument) {

            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

            val width = page.width
            val height = page.height
            val halfHeight = height / 2

            val bottomPageInfo = PdfDocument.PageInfo.Builder(width, halfHeight, newPage.pages.size + 1).create()
            val bottomNewPage = newPage.startPage(bottomPageInfo)
            bottomNewPage.canvas.drawBitmap(bitmap, Rect(0, halfHeight, width, height), Rect(0, 0, width, halfHeight), null)
            newPage.finishPage(bottomNewPage)

            bitmap.recycle()
        }

        fun drawTopHalf(page: PdfRenderer.Page, newPage: PdfDocument) {

            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

            val width = page.width
            val height = page.height
            val halfHeight = height / 2

            val bottomPageInfo = PdfDocument.PageInfo.Builder(width, halfHeight, newPage.pages.size + 1).create()
            val bottomNewPage = newPage.startPage(bottomPageInfo)
            bottomNewPage.canvas.drawBitmap(bitmap, Rect(0, 0, width, halfHeight), Rect(0, 0, width, halfHeight), null)
            newPage.finishPage(bottomNewPage)

            bitmap.recycle()
        }

        return Promise.async {

            // Counts pages in a separate open of the source. Any failure here yields 0 instead of
            // an error.
            val totalPages = try {
                usePdfRenderer(source) { it.pageCount }
            } catch (e: Exception) {
                0
            }

            val newPdfDoc = PdfDocument()
            // Closed in finally, so a failed page or destination does not leak the document.
            try {
                val destUri = uriFromSource(destination)

                // With no pages, the page-less document is written if a stream opens, and the call
                // then returns.
                if (totalPages == 0) {
                    context.contentResolver.openOutputStream(destUri)?.use { out ->
                        newPdfDoc.writeTo(out)
                    }
                    // Leaves only the async block, so the finally below still closes the document.
                    return@async
                }

                // Reopens the source, because the renderer used for counting has already been
                // closed.
                usePdfRenderer(source) { renderer ->
                    // 第一页：只取下半部份
                    renderer.openPage(0).use { page ->

                        drawBottomHalf(page = page, newPage = newPdfDoc)

                    }

                    // 中间页：取上半部份+下半部份
                    for (pageIndex in 1 until (totalPages - 1)) {
                        // This range is empty when totalPages is 1 or 2, so such documents have no
                        // middle pages.
                        renderer.openPage(pageIndex).use { page ->

                            drawTopHalf(page = page, newPage = newPdfDoc)
                            drawBottomHalf(page = page, newPage = newPdfDoc)
                        }
                    }

                    // 最后一页：只取上半部份
                    if (totalPages > 1) {
                        // The guard keeps a one-page source from also adding its top half, so that
                        // case outputs only the bottom half.
                        renderer.openPage(totalPages - 1).use { page ->
                            drawTopHalf(page = page, newPage = newPdfDoc)
                        }
                    }

                    // Unlike the empty-document branch, a null stream here throws IOException.
                    context.contentResolver.openOutputStream(destUri)?.use { out ->
                        newPdfDoc.writeTo(out)
                    } ?: throw IOException("无法打开目标文件输出流: $destination")
                }
            } finally {
                // Closes the document on every path, including the early return and any exception.
                newPdfDoc.close()
            }
        }
    }


}
