/*
 * Drives the launcher on a fresh install under Robolectric, with a fixed 360x640dp xxhdpi screen
 * and native graphics so that views render to real pixels. setUp wipes install state before each
 * test. The test sets the SIM country, builds SplashActivity and waits for a background currency
 * lookup. It then advances the main looper in two steps to pin the 3 s hand-off, builds the next
 * screen from the captured intent and saves a drawing of it. textsOf and saveScreen only read or
 * render the view tree.
 */
package com.renvoria

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvoria.utils.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start, as `mvn test -Dtest=StartTest` runs it: the launcher (SplashActivity) on a fresh
 * install, 3 s on the clock, and the screen it leads to, printed and saved to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartTest {
    @Before
    fun setUp() = FreshInstall.reset()

    @Test
    fun freshInstallLeadsToSignInAfterThreeSeconds() {
        val app = RuntimeEnvironment.getApplication()
        // The SIM country is set before the splash is built because the currency lookup reads it
        // while the activity sets up; "us" is what yields the expected "$" and "USD".
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The currency symbol for the SIM country is read from assets/country_list.csv meanwhile.
        val pref = Singleton.getAppPrefInstance(app)
        // Polls instead of idling the looper because the lookup finishes off the main thread;
        // countryCurrencyCode stays null until the result is stored.
        waitFor("the currency read") { pref.countryCurrencyCode != null }
        assertEquals("$", pref.currencySymbol)
        assertEquals("USD", pref.countryCurrencyCode)
        // Idling 2900 ms and then 100 ms brackets the delay: nothing may start before 3 s, and the
        // next activity must have started once the clock reaches 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(GoogleSingInActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Building from the captured intent gives the sign-in screen the same extras the splash
        // sent.
        val screen = Robolectric.buildActivity(GoogleSingInActivity::class.java, next).setup().get()
        val texts = textsOf(screen.window.decorView)
        println("START: SplashActivity -> ${screen.javaClass.simpleName}")
        println("SCREEN TEXTS: $texts")
        assertTrue(texts.contains(screen.getString(R.string.sign_in_with_google)))
        println("SCREENSHOT: " + saveScreen(screen, "start-screen.png"))
    }

    /**
     * Collects the text of visible TextViews depth-first in child order; a hidden ViewGroup drops
     * its whole subtree, and buttons count because they are TextViews.
     */
    private fun textsOf(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * 1080x1920 px is the 360x640dp screen at xxhdpi (3x), so the decor view is measured and laid
     * out exactly at the configured size before it is drawn into the bitmap.
     */
    private fun saveScreen(activity: Activity, name: String): File {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is resolved against the JVM working directory, and mkdirs creates target/ if it
        // is missing.
        val file = File(System.getProperty("user.dir") + "/target/", name)
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
