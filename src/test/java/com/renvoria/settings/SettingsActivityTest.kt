/*
 * Exercises SettingsActivity under Robolectric, starting each test from FreshInstall.reset and
 * reading stored choices back through the app preferences from Singleton.getAppPrefInstance.
 * Clicking a card opens a dialog, sheet or fragment, which the test finds through ShadowDialog or
 * by fragment tag. idle runs the main looper so that queued work is done before the checks. The
 * language test carries the result back to a HomeActivity by hand. The About test first adds a pro
 * purchase with BillingClient.addTestPurchase, so that a freshly opened screen can show the paid
 * plan.
 */
package com.renvoria.settings

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.renvoria.FreshInstall
import com.renvoria.R
import com.renvoria.dashboard.HomeActivity
import com.renvoria.inapp.Plan
import com.renvoria.inapp.RemoveAddActivity
import com.renvoria.notifications.NotificationActivity
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import com.renvoria.waitFor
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * SettingsActivity from Home: language, amount in words, WhatsApp app, About and the cards that
 * open other screens.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val pref get() = Singleton.getAppPrefInstance(context)
    /**
     * The default Locale is captured when the test class is made and put back in tearDown, so a
     * language picked in one test does not carry into the next.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() = FreshInstall.reset()

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        FreshInstall.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun openSettings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun languagePickedInIndiaIsStoredShownAndReportedToHome() {
        // With the SIM country set to India's code, the language card is expected to be visible.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.settings.performClick()
        // Keeps the intent that Home started for a result, so the same intent can build
        // SettingsActivity and later carry its result back.
        val forResult = shadowOf(home).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, forResult.intent).setup().get()
        assertEquals(View.VISIBLE, settings.binding.appLanguageCard.visibility)

        settings.binding.appLanguageCard.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the third entry of the language list, which is expected to be Hindi and is stored
        // as hi.
        dialog.listView.performItemClick(null, 2, 2)
        idle()
        assertEquals("hi", pref.languagePref)
        assertEquals(context.getString(R.string.hindi), settings.binding.languages.text.toString())
        assertEquals("hi", settings.resources.configuration.locale.language)

        // Leaving the screen must set RESULT_OK with isLanguageChange set to true.
        settings.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertTrue(shadowOf(settings).resultIntent.getBooleanExtra("isLanguageChange", false))
        // The label is blanked first, so the check below passes only if Home writes the label
        // again when the result arrives.
        home.binding.settings.text = ""
        shadowOf(home).receiveResult(forResult.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        // Home relabels (the app has no translations yet, so the labels read the same).
        assertEquals(context.getString(R.string.settings), home.binding.settings.text.toString())
    }

    @Test
    fun amountInWordsSwitchAndNumberingAreStoredAndShown() {
        // A var, because the screen is opened again to check what it reads back from the
        // preferences.
        var settings = openSettings()
        assertEquals(context.getString(R.string.disabled), settings.binding.amountWords.text.toString())
        settings.binding.amountWordsCard.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.switchView).performClick()
        assertEquals(true, pref.numberingSystemStatus)
        // Each radio click stores its system at once. The English click made just before Cancel is
        // still what the reopened screen shows.
        dialog.findViewById<View>(R.id.indianRadioButton).performClick()
        assertEquals(context.getString(R.string.india), pref.numberingSystem)
        assertEquals(context.getString(R.string.indian_numbering_system), settings.binding.amountWords.text.toString())
        dialog.findViewById<View>(R.id.englishRadioButton).performClick()
        dialog.findViewById<View>(R.id.cancelBtn).performClick()

        settings = openSettings()
        assertEquals(context.getString(R.string.english_numbering_system), settings.binding.amountWords.text.toString())
        settings.binding.amountWordsCard.performClick()
        val switch = ShadowDialog.getLatestDialog().findViewById<View>(R.id.switchView)
        // Turning the switch off stores false and shows Disabled, but keeps the stored system.
        switch.performClick()
        assertEquals(false, pref.numberingSystemStatus)
        assertEquals(context.getString(R.string.disabled), settings.binding.amountWords.text.toString())
        // On again in the same dialog: the system it opened with is shown again.
        switch.performClick()
        assertEquals(true, pref.numberingSystemStatus)
        assertEquals(context.getString(R.string.english_numbering_system), settings.binding.amountWords.text.toString())
    }

    @Test
    fun whatsappChoiceIsStoredShownAndUsedForSharing() {
        val settings = openSettings()
        settings.binding.whatsappShareCard.performClick()
        idle()
        // The WhatsApp choice is a sheet fragment, found by its tag once idle has run the
        // transaction that adds it.
        val sheet = settings.supportFragmentManager.findFragmentByTag("whatsappShare") as WhatsappShareFragment
        sheet.binding.whatsappBusiness.performClick()
        assertEquals(context.getString(R.string.whats_app_business), settings.binding.whatsappStatus.text.toString())
        Utils.whatsAppShare(settings, "Milk: 2 days")
        // Utils.whatsAppShare sends its intent to the package of the stored choice, here the
        // business app's package.
        assertEquals("com.whatsapp.w4b", shadowOf(settings).nextStartedActivity.`package`)

        sheet.binding.whatsapp.performClick()
        assertEquals(context.getString(R.string.whats_app), settings.binding.whatsappStatus.text.toString())
        Utils.whatsAppShare(settings, "Milk: 2 days")
        assertEquals("com.whatsapp", shadowOf(settings).nextStartedActivity.`package`)
        // A new SettingsActivity reads the last choice back from the preferences.
        assertEquals(context.getString(R.string.whats_app), openSettings().binding.whatsappStatus.text.toString())
    }

    private fun aboutPlanMessage(settings: SettingsActivity): String {
        settings.binding.aboutUsCard.performClick()
        // idle lets the queued work that adds the About fragment run before the fragment is looked
        // up by tag.
        idle()
        val about = settings.supportFragmentManager.findFragmentByTag("AboutUsFragment") as DialogFragment
        return about.requireView().findViewById<TextView>(R.id.planMessage).text.toString()
    }

    @Test
    fun aboutShowsThePlanAndTheOtherCardsOpenTheirScreens() {
        val settings = openSettings()
        assertEquals(context.getString(R.string.free_plan), aboutPlanMessage(settings))
        settings.binding.notifications.performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // A pro plan bought ten days ago, as the upgrade screen reads it from billing.
        val bought = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, Purchase(listOf(Plan.INAPP_PRO_PLAN),
            "token-pro", bought.timeInMillis, Purchase.PurchaseState.PURCHASED, false))
        // Opens the upgrade screen, which reads the purchase from billing and stores planName. The
        // wait covers billing's answers, which are posted to the main looper.
        Utils.getRemoveAdsActivity(settings)
        Robolectric.buildActivity(RemoveAddActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        waitFor("the plan from billing") { pref.planName != null }

        // The next billing date is the purchase time plus one month, so about twenty days ahead.
        // Note that apply changes bought itself.
        val nextBilling = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            .format(bought.apply { add(Calendar.MONTH, 1) }.time)
        // A fresh screen is opened so that its About dialog is built after planName was stored.
        assertEquals(context.getString(R.string.paid_plan_msg, context.getString(R.string.pro), nextBilling),
            aboutPlanMessage(openSettings()))
    }
}
