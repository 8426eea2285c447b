/*
 * Runs a pro user's download from ReportActivity to a real PDF, then through the dialog that opens
 * or shares it. After seeding one Milk item and today's entry, the test waits for the report rows,
 * clicks download, waits for the AlertDialog, and reads the file from Utils.getPdfFile with
 * PDFBox's text stripper. The dialog's neutral button shares the file and its negative button
 * opens it, each through a content URI from the app's FileProvider.
 */
package com.renvoria.report

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import com.renvoria.FreshInstall
import com.renvoria.becomePro
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Utils
import com.renvoria.waitFor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A pro user's Report → Download PDF: the report's PDF is written to the app's downloads folder
 * (printed by the host's WebView stand-in, PrintingWebView), and the open/share dialog offers it
 * through the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class ReportPdfTest {

    @Before
    fun setUp() = FreshInstall.reset()

    @After
    fun tearDown() = FreshInstall.reset()

    @Test
    fun proUsersDownloadPdfWritesTheReportAndOffersOpenAndShare() {
        val context = RuntimeEnvironment.getApplication()
        becomePro()
        val dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
        // The qty flag is 1 and the unit is Litre, so the totals line reports a quantity total.
        dao.insertItem(ItemTable(1, 1, "Milk", 1, "Litre", 1, "", 0, "milk_icon", 0.0, 2.0, 0, 1))
        dao.insertEntry(EntryTable(DateUtils.getCurrentTimeStamp(), "Milk", 2.0, 0.0, "fresh", 1, 0.0))
        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        waitFor("the report") { activity.binding.reportRecycler.adapter?.itemCount ?: 0 > 0 }

        activity.binding.downloadFile.performClick()
        // The file is read only once the open/share dialog has appeared.
        waitFor("the open/share dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val file = Utils.getPdfFile(activity)
        // The stripper returns the page text line by line, so each report row and the totals line
        // can be matched on its own line.
        val lines = Loader.loadPDF(file).use { PDFTextStripper().getText(it) }.lines()
        // One line a day (today's with its quantity and remark, the others not existing), then the totals line.
        for (row in activity.list) {
            // Each day's label must start a line; a missing or split row fails with that date as
            // the message.
            assertTrue(row.timeFormatYear, lines.any { it.startsWith(row.timeFormatYear!!) })
        }
        val today = activity.list.last().timeFormatYear!!
        assertTrue(lines.any { it.startsWith(today) && it.contains("2.0") && it.contains("fresh") })
        // Every day but today has no entry and ends with Not exist.
        assertEquals(activity.list.size - 1, lines.count { it.endsWith("Not exist") })
        assertEquals("Milk: total 2.0 Litre in 1 entries", activity.binding.showTotal.text.toString())
        assertTrue(lines.contains("Milk: total 2.0 Litre in 1 entries"))

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(file.absolutePath, shadowOf(dialog).message.toString())
        // The FileProvider authority, then its downloads path, then the MilkMaidWater.pdf file
        // name.
        val uri = Uri.parse("content://com.renvoria.FileProvider/downloads/MilkMaidWater.pdf")

        // Neutral is share: a chooser wraps an ACTION_SEND intent whose stream is the PDF.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        assertEquals(uri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Only the remove-ads plan drops the store link from the share; pro alone keeps it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.renvoria"))

        // Negative is open: ACTION_VIEW on the same URI, granting the viewer read permission.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(uri, open.data)
        assertEquals("application/pdf", open.type)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
