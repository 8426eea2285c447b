/*
 * Tests SplashActivity's routing. routeOf launches it, lets a test wait for background work,
 * advances the main looper 3 s, checks that it finished and returns the intent it started. Saved
 * AppPref state picks the target: India (by SIM country or stored rupee symbol) goes to the
 * MainActivity language pick. Signed in but not onboarded goes to RestoreActivity, onboarded free
 * users go to AdsViewActivity, and onboarded pro users go to HomeActivity. A notification link
 * bypasses all of these.
 */
package com.renvoria

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.renvoria.backup.restore.RestoreActivity
import com.renvoria.dashboard.HomeActivity
import com.renvoria.inapp.Plan
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Keys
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
import java.time.Duration
import java.util.Locale

/** SplashActivity's routes by the saved state, its currency read and billing refresh. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {
    /**
     * Getters, so each use reads the current application's AppPref after FreshInstall.reset.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val pref get() = Singleton.getAppPrefInstance(app)

    @Before
    fun setUp() = FreshInstall.reset()

    /** Starts the launcher, lets [beforeRoute] wait for its background work, then runs the 3 s. */
    private fun routeOf(intent: Intent? = null, beforeRoute: () -> Unit = {}): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        beforeRoute()
        // Looper time advances 3 s, which runs the splash screen's delayed routing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun indianSimStoresRupeeAndOpensTheLanguagePickOnAHindiDevice() {
        val systemLocale = Locale.getDefault()
        // A Hindi device with an Indian SIM; finally restores the locale even when an assert
        // fails.
        Locale.setDefault(Locale("hi", "IN"))
        try {
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
            // Waits until the currency read has written its code.
            val next = routeOf { waitFor("the currency read") { pref.countryCurrencyCode != null } }
            assertEquals("₹", pref.currencySymbol)
            assertEquals("INR", pref.countryCurrencyCode)
            assertEquals(MainActivity::class.java.name, next.component!!.className)
        } finally {
            Locale.setDefault(systemLocale)
        }
    }

    @Test
    fun storedRupeeSymbolAloneCountsAsIndia() {
        // No SIM is set, so only the stored symbol can mark the user as Indian.
        pref.currencySymbol = "₹"
        assertEquals(MainActivity::class.java.name, routeOf().component!!.className)
    }

    @Test
    fun signedInButNotOnboardedGoesToRestore() {
        // Signed in, while onboarding is still false.
        pref.phoneVerified = true
        assertEquals(RestoreActivity::class.java.name, routeOf().component!!.className)
    }

    @Test
    fun onboardedFreeUserGetsTheAdScreenWhoseContinueOpensHome() {
        pref.onBoardingDone = true
        val next = routeOf()
        assertEquals(AdsViewActivity::class.java.name, next.component!!.className)
        assertEquals("homePage", next.getStringExtra("action"))
        // The message is the loading string formatted with today's date.
        assertEquals(app.getString(R.string.loading_your_data, DateUtils.todayDate), next.getStringExtra("message"))

        val ads = Robolectric.buildActivity(AdsViewActivity::class.java, next).setup().get()
        // The progress runs on its own thread (150 ms a step) and then shows Continue.
        waitFor("Continue") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            ads.binding.continueButton.visibility == View.VISIBLE
        }
        ads.binding.continueButton.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(ads).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardedPaidUserGoesHomeDirectly() {
        pref.onBoardingDone = true
        // The purchase time is set one day earlier (86,400,000 ms).
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, Purchase(listOf(Plan.INAPP_PRO_PLAN), "pro",
            System.currentTimeMillis() - 86_400_000L, Purchase.PurchaseState.PURCHASED, false))
        val next = routeOf { waitFor("the pro plan from billing") { pref.isPro } }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun notificationLinkOpensTheUrlAndFinishes() {
        val intent = Intent(app, SplashActivity::class.java).putExtra(Keys.BUNDLE_CLICK_ACTION, "https://example.com/offer")
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // The view intent is already started during setup, before any looper time passes.
        val view = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://example.com/offer"), view.data)
        assertTrue(controller.get().isFinishing)
        // After the 3 s, no second activity has started, so the link path skips the usual routing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
