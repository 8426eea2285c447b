/*
 * Runs AdsViewActivity under Robolectric for three actions: homePage, the two WhatsApp shares, and
 * pdfDownload. Each test launches with extras through launch and advances the progress bar with
 * fillBars. It then checks the labels and button visibility, clicks buttons and reads the started
 * intents from the shadow activity. The screens read the shared Singleton values, so tests set
 * them before launching, and FreshInstall.reset clears them before each test.
 */
package com.renvoria

import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import android.view.View
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The ad screen: the progress bar fills in about 3 s, then the buttons that the "action" extra asks
 * for do their job; leaving the screen clears the shared report values.
 */
@RunWith(RobolectricTestRunner::class)
class AdsViewActivityTest {

    /**
     * Resets process-wide state so that values from an earlier test cannot reach this one.
     */
    @Before
    fun setUp() = FreshInstall.reset()

    /**
     * "message" and "action" are always sent, while "data" is added only when given. setup() takes
     * the activity through create, start and resume.
     */
    private fun launch(action: String, data: String? = null): ActivityController<AdsViewActivity> {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("message", "Please wait").putExtra("action", action)
        if (data != null) intent.putExtra("data", data)
        return Robolectric.buildActivity(AdsViewActivity::class.java, intent).setup()
    }

    // The bar is fed by a background thread (real time) through delayed posts (looper time).
    // Returns the real milliseconds from start until every screen shows 100.
    private fun fillBars(vararg screens: AdsViewActivity, start: Long = System.currentTimeMillis()): Long {
        // Each pass gives the background thread 50 ms of real time, then runs the posts due in the
        // next 150 ms of looper time. The loop stops when every bar reads 100 or after 10 s of
        // real time; the caller's asserts catch a bar that never filled.
        while (screens.any { it.binding.simpleProgressBar.progress < 100 } &&
            System.currentTimeMillis() - start < 10_000) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        }
        return System.currentTimeMillis() - start
    }

    @Test
    fun homePageFillsTheBarThenContinuesHome() {
        val start = System.currentTimeMillis()
        val screen = launch("homePage").get()
        assertEquals("Please wait", screen.binding.textMessage.text.toString())
        assertEquals(0, screen.binding.simpleProgressBar.progress)
        assertEquals(View.GONE, screen.binding.continueButton.visibility)

        // start is taken before the launch, so the measured time includes setup.
        val millis = fillBars(screen, start = start)
        // The lower bound shows the bar is not filled at once, which fits the header's roughly 3
        // s. The upper bound leaves room for slow machines.
        assertTrue("filled after $millis ms", millis in 2800..8000)
        assertEquals("100", screen.binding.minProgress.text.toString())
        assertEquals("100", screen.binding.maxProgress.text.toString())
        assertEquals(screen.getString(R.string.loaded_your_data), screen.binding.textMessage.text.toString())
        assertEquals(View.VISIBLE, screen.binding.continueButton.visibility)
        assertEquals(screen.getString(R.string.continue_), screen.binding.continueButton.text.toString())
        assertEquals(View.GONE, screen.binding.openButton.visibility)

        // The remove-ads link shows once a banner has loaded (the ad stand-in never loads one).
        assertEquals(View.GONE, screen.binding.tvClose.visibility)
        // Calls the banner listener directly, as if an ad had loaded.
        screen.binding.adView.adListener.onAdLoaded()
        assertEquals(View.VISIBLE, screen.binding.tvClose.visibility)
        screen.binding.tvClose.performClick()
        assertEquals("com.renvoria.inapp.RemoveAddActivity", shadowOf(screen).nextStartedActivity.component!!.className)

        // Continue starts HomeActivity and finishes the ad screen.
        screen.binding.continueButton.performClick()
        assertEquals("com.renvoria.dashboard.HomeActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun whatsappSharesSendTheirTextToTheChosenWhatsApp() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Choosing the plain WhatsApp string makes the share target the "com.whatsapp" package.
        Singleton.getAppPrefInstance(app).whatsappShare = app.getString(R.string.whatsapp)
        Singleton.whatsappShareData = "report text"
        // Two screens run side by side, and fillBars waits for both bars.
        val report = launch("whatsappShareReport", "entries text")
        val entries = launch("whatsappShare", "entries text")
        fillBars(report.get(), entries.get())

        for (screen in listOf(report.get(), entries.get())) {
            assertEquals(screen.getString(R.string.generated_whatsapp_text), screen.binding.textMessage.text.toString())
            assertEquals(screen.getString(R.string.whatsapp_share), screen.binding.continueButton.text.toString())
            assertEquals(View.GONE, screen.binding.shareButton.visibility)
        }
        // The report action sends the report text, not the "data" extra.
        report.get().binding.continueButton.performClick()
        val sent = shadowOf(report.get()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("report text", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(report.get().isFinishing)

        // Leaving the screen clears the shared values.
        Singleton.htmlData = "<html></html>"
        report.destroy()
        assertNull(Singleton.whatsappShareData)
        assertNull(Singleton.htmlData)

        // Changed after launch and before the click; the w4b package that follows shows the
        // preference is read when sharing, not at launch.
        Singleton.getAppPrefInstance(app).whatsappShare = app.getString(R.string.whatsapp_business)
        entries.get().binding.continueButton.performClick()
        val sentEntries = shadowOf(entries.get()).nextStartedActivity
        assertEquals("com.whatsapp.w4b", sentEntries.`package`)
        assertEquals("entries text", sentEntries.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pdfDownloadOpensOrSharesTheWrittenPdfOrCancels() {
        // The PDF screen prints this shared HTML.
        Singleton.htmlData = "<html><body>Milk report</body></html>"
        val screen = launch("pdfDownload").get()
        fillBars(screen)
        assertEquals(screen.getString(R.string.generated_pdf), screen.binding.textMessage.text.toString())
        assertEquals(View.VISIBLE, screen.binding.openButton.visibility)
        assertEquals(View.VISIBLE, screen.binding.shareButton.visibility)
        assertEquals(View.VISIBLE, screen.binding.cancelButton.visibility)
        assertEquals(View.GONE, screen.binding.continueButton.visibility)

        // Open prints the shared HTML to the PDF file (WebView stand-in: PrintingWebView), then views it.
        screen.binding.openButton.performClick()
        // Printing waits for the page-load callback posted on the main looper, so the test polls
        // until the viewer intent appears.
        waitFor("the PDF viewer") { shadowOf(screen).peekNextStartedActivity() != null }
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content://com.renvoria.FileProvider/downloads/MilkMaidWater.pdf", open.data.toString())
        assertEquals("application/pdf", open.type)
        // Reads the written file back with PDFBox; PrintingWebView writes the page's text, so the
        // body text must be found.
        assertTrue(Loader.loadPDF(Utils.getPdfFile(screen)).use { PDFTextStripper().getText(it) }.contains("Milk report"))
        assertTrue(screen.isFinishing)

        // Share writes it again and sends it through the FileProvider.
        screen.binding.shareButton.performClick()
        waitFor("the share") { shadowOf(screen).peekNextStartedActivity() != null }
        // The share goes through a chooser, so the real send intent is inside EXTRA_INTENT.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        // Sharing uses the same content URI that opening produced.
        assertEquals(open.data, share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))

        // Cancel is clicked right after launch, without filling the bar, and the screen still
        // finishes.
        val cancelled = launch("pdfDownload").get()
        cancelled.binding.cancelButton.performClick()
        assertTrue(cancelled.isFinishing)
    }
}
