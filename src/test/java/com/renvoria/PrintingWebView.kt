/*
 * Shadows WebView for tests. A load records the HTML in page and fires the client's success
 * callbacks. createPrintDocumentAdapter returns an adapter whose onWrite turns the recorded page
 * into PDF bytes: lines flattens the HTML to text lines, and pdf lays them out 50 to an A4 page.
 * The adapter reads page when it writes, so it prints the most recent load.
 */
package com.renvoria

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.webkit.WebView
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

/**
 * Test shadow, registered for every test in robolectric.properties: the host's stand-in for a WebView
 * that renders, which Robolectric's does not. After loadDataWithBaseURL/loadData the client's
 * onPageFinished comes, posted on the main looper as on a device, and createPrintDocumentAdapter gives
 * an adapter that writes the loaded page as a PDF: its text, line by line (rows and cells as lines and
 * spaces, images left out), in Helvetica with '?' for characters that font lacks (PDFBox).
 */
@Implements(WebView::class)
class PrintingWebView : ShadowWebView() {
    /**
     * Stays empty until the first load, so printing before any load yields one blank page.
     */
    private var page = ""

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        page = data ?: ""
        // page is set before the callbacks so an onPageFinished that prints sees the new content.
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    @Implementation
    override fun loadData(data: String?, mimeType: String?, encoding: String?) {
        page = data ?: ""
        performSuccessfulPageLoadClientCallbacks()
        super.loadData(data, mimeType, encoding)
    }

    @Implementation
    protected fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?,
                              callback: LayoutResultCallback, extras: Bundle?) {
            // Reports a single layout and marks it as changed.
            callback.onLayoutFinished(
                PrintDocumentInfo.Builder(documentName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true
            )
        }

        override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?,
                             callback: WriteResultCallback) {
            // The descriptor stays open: the caller closes it.
            FileOutputStream(destination.fileDescriptor).write(pdf(lines(page)))
            // Reports all pages as written, whatever ranges were requested.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }
    }

    /**
     * Line-ending tags become newlines and cell ends become three spaces, then every other tag is
     * removed. Entities are decoded with &amp; last, so "&amp;lt;" stays "&lt;". For
     * "<tr><td>Milk</td><td>5</td></tr>" the result is the line "Milk   5". Runs of four or more
     * spaces shrink to three, empty lines are dropped, and long lines split into 100-character
     * pieces.
     */
    private fun lines(html: String): List<String> =
        html.replace(Regex("(?i)<br\\s*/?>|</tr>|</table>|</p>|</div>"), "\n")
            .replace(Regex("(?i)</t[dh]>"), "   ")
            .replace(Regex("<[^>]*>"), "")
            .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&")
            .lines().map { it.trim().replace(Regex(" {4,}"), "   ") }.filter { it.isNotEmpty() }
            .flatMap { it.chunked(100) }

    private fun pdf(lines: List<String>): ByteArray = PDDocument().use { doc ->
        val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        // Puts 50 lines on each page, so 120 lines give pages of 50, 50 and 20. An empty list
        // still gives one empty page.
        for (pageLines in lines.chunked(50).ifEmpty { listOf(emptyList()) }) {
            val pdfPage = PDPage(PDRectangle.A4)
            doc.addPage(pdfPage)
            PDPageContentStream(doc, pdfPage).use { text ->
                text.beginText()
                text.setFont(font, 10f)
                text.setLeading(15f)
                // Text starts 40 pt from the left and 50 pt below the top. With 15 pt leading, 50
                // lines take 750 pt, which fits in the 792 pt left on an 842 pt A4 page.
                text.newLineAtOffset(40f, pdfPage.mediaBox.height - 50f)
                for (line in pageLines) {
                    // Each character is test-encoded alone, and any that Helvetica cannot encode
                    // becomes '?', so showText does not throw.
                    text.showText(line.map { c -> if (runCatching { font.encode(c.toString()) }.isSuccess) c else '?' }.joinToString(""))
                    text.newLine()
                }
                text.endText()
            }
        }
        // Saves to memory once all pages are written; use closes the document afterwards.
        ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
    }
}
