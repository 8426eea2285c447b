/*
 * Drives the upgrade screen under Robolectric with billing products and purchases that each test
 * registers itself, then checks the prices shown, which plan Pay Now grants and what the app
 * preferences record. Each test resets the install, registers SkuDetails and purchases, and opens
 * the screen with the same intent Utils.getRemoveAdsActivity starts. It waits for the progress bar
 * to go before reading any view. A plan is granted only when the selected radio matches a purchase
 * the billing client reports; the grant acknowledges that purchase, fills the preferences and
 * shows a success dialog whose OK finishes the screen.
 */
package com.renvoria.inapp

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.renvoria.FreshInstall
import com.renvoria.waitFor
import com.renvoria.R
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The upgrade screen against the billing stand-in: unpaid unless the test's own calls give the
 * stand-in products and a purchase.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveAddActivityTest {
    private lateinit var context: Context
    /**
     * A getter rather than a stored value, so every read goes through the context assigned in
     * setUp.
     */
    private val pref get() = Singleton.getAppPrefInstance(context)

    @Before
    fun setUp() {
        FreshInstall.reset()
        context = RuntimeEnvironment.getApplication()
    }

    /** Opens the screen the way the locked items and "remove ads" do (Utils.getRemoveAdsActivity). */
    private fun openUpgrade(): RemoveAddActivity {
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        Utils.getRemoveAdsActivity(caller)
        // The upgrade intent is taken from the caller's started activities, so its extras are
        // exactly what the app sends.
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(RemoveAddActivity::class.java, intent).setup().get()
        // The plans load asynchronously, so reading prices before the progress bar hides would see
        // the initial texts.
        waitFor("the plans") { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        return activity
    }

    private fun RemoveAddActivity.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
    /**
     * Builds a PURCHASED purchase that starts unacknowledged; the token carries the SKU, so two
     * plans never share a token.
     */
    private fun purchase(sku: String, time: Long) =
        Purchase(listOf(sku), "token-$sku", time, Purchase.PurchaseState.PURCHASED, false)

    @Test
    fun payNowBuysOnlyTheSelectedPlanThatTheStoreReportsAsPurchased() {
        // The store gives ₹49.50 and ₹99.00, and the assertions expect whole rupees: ₹49.50 shows
        // as ₹49.
        BillingClient.addTestSkuDetails(SkuDetails(Plan.INAPP_REMOVE_ADS, "subs", "₹49.50", 49_500_000, "INR"))
        BillingClient.addTestSkuDetails(SkuDetails(Plan.INAPP_PRO_PLAN, "subs", "₹99.00", 99_000_000, "INR"))
        val screen = openUpgrade()
        assertEquals(context.getString(R.string.free_plan), screen.text(R.id.tvPlanMessage))
        assertEquals("₹49", screen.text(R.id.tvPrice))
        assertEquals("₹99", screen.text(R.id.tvPricePro))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnPayNow).visibility)

        // A Pro purchase from one minute ago; its purchaseTime is later compared with the time the
        // preferences keep.
        val bought = purchase(Plan.INAPP_PRO_PLAN, System.currentTimeMillis() - 60_000)
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, bought)
        // Premium is selected: its flow finds no purchase of its own and is cancelled.
        screen.findViewById<View>(R.id.btnPayNow).performClick()
        // Idling the main looper runs any posted billing callbacks before the test checks that
        // nothing was granted and no dialog appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pref.isPro || pref.isPremium)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Tapping the Pro row checks its radio and unchecks Premium, and the checked radio decides
        // which purchase Pay Now looks for.
        screen.findViewById<View>(R.id.pro).performClick()
        assertTrue(screen.findViewById<android.widget.RadioButton>(R.id.radioPro).isChecked)
        assertFalse(screen.findViewById<android.widget.RadioButton>(R.id.radioPremium).isChecked)
        screen.findViewById<View>(R.id.btnPayNow).performClick()
        // Acknowledgement comes with the grant, so waiting for it means the preferences below have
        // been written.
        waitFor("the acknowledgement") { bought.isAcknowledged }
        assertTrue(pref.isPro)
        assertFalse(pref.isPremium)
        assertEquals(context.getString(R.string.pro), pref.planName)
        assertEquals(bought.purchaseTime, pref.purchaseTime)
        assertTrue(bought.isAcknowledged)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(context.getString(R.string.purchased_successfully), shadowOf(dialog).message.toString())
        // The positive button of the success dialog closes the upgrade screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutStoreProductsThePlanHasNoPriceAndNothingIsBought() {
        // A price in another currency shows as the store gives it; Pro has no product at all.
        BillingClient.addTestSkuDetails(SkuDetails(Plan.INAPP_REMOVE_ADS, "subs", "US$0.99", 990_000, "USD"))
        // Only Premium has a product, so Pro's price text stays empty.
        val screen = openUpgrade()
        assertEquals("US$0.99", screen.text(R.id.tvPrice))
        assertEquals("", screen.text(R.id.tvPricePro))
        // Pay Now with the default Premium selection, then with Pro: neither has a matching
        // purchase, so nothing is granted, no dialog shows and the free-plan message stays.
        screen.findViewById<View>(R.id.btnPayNow).performClick()
        screen.findViewById<View>(R.id.pro).performClick()
        screen.findViewById<View>(R.id.btnPayNow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pref.isPro || pref.isPremium)
        assertNull(pref.planName)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(context.getString(R.string.free_plan), screen.text(R.id.tvPlanMessage))
    }

    @Test
    fun aPlanTheStoreAlreadyHoldsShowsActiveOnOpening() {
        // A Premium purchase from one day ago is held before the screen opens, so the screen finds
        // it while loading its plans.
        val held = purchase(Plan.INAPP_REMOVE_ADS, System.currentTimeMillis() - 86_400_000)
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, held)
        val screen = openUpgrade()
        // The test waits for the acknowledgement and the label together, so the assertions below
        // run only after both are done.
        waitFor("the held plan") { held.isAcknowledged && screen.text(R.id.premiumTxt) == "Premium(Active)" }
        assertEquals("Premium(Active)", screen.text(R.id.premiumTxt))
        assertEquals(context.getString(R.string.premium_plan), screen.text(R.id.tvPlanMessage))
        assertTrue(pref.isPremium)
        assertFalse(pref.isPro)
        assertEquals(context.getString(R.string.premium), pref.planName)
        assertEquals(held.purchaseTime, pref.purchaseTime)
    }
}
