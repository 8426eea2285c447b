package com.renvoria.report

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import com.renvoria.FreshInstall
import com.renvoria.utils.HtmlConverter
import com.renvoria.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The paid user's PDF step after the file is written: the open/share dialog of the report's PDF in
 * the app's downloads folder, through the FileProvider. (Writing the file needs a WebView print
 * adapter, which Robolectric does not have.)
 */
@RunWith(RobolectricTestRunner::class)
class ReportPdfTest {

    @Before
    fun setUp() {
        FreshInstall.reset()
        // FileProvider keeps its roots in a static cache, and each Robolectric test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() = FreshInstall.reset()

    @Test
    fun theWrittenPdfIsOpenedAndSharedThroughTheFileProvider() {
        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        val file = Utils.getPdfFile(activity)
        file.parentFile!!.mkdirs()
        file.writeText("%PDF-1.4")
        val uri = Uri.parse("content://com.renvoria.FileProvider/downloads/MilkMaidWater.pdf")

        HtmlConverter.postExportReportDialog(file, "PDF", activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(file.absolutePath, shadowOf(dialog).message.toString())

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        assertEquals(uri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // A free user's share carries the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.renvoria"))

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(uri, open.data)
        assertEquals("application/pdf", open.type)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
