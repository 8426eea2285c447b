/*
 * Exercises HomeActivity on a fresh install with the SIM country set to India, whose ₹ prefixes
 * the amount totals. openHome builds the activity and waits until seeding has stored item 8 and
 * its tile has text, because seeding and totals run off the main thread. entry inserts rows with
 * chosen timestamps, and thisMonth and lastMonth sit one hour into their months so each total
 * falls clearly in one month. The tests cover tile totals, the greeting, locks and the banner for
 * free and paid users, observer count across resumes, re-seeding, the month picker, edit mode,
 * disabled tiles, navigation and the exit prompt.
 */
package com.renvoria.dashboard

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.renvoria.FreshInstall
import com.renvoria.becomePro
import com.renvoria.waitFor
import com.renvoria.R
import com.renvoria.addItem.AddItemFragment
import com.renvoria.inapp.RemoveAddActivity
import com.renvoria.itemDetails.ItemDetailsActivity
import com.renvoria.report.ReportActivity
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterDao
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.settings.SettingsActivity
import com.renvoria.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar

/** The dashboard: seeding, tiles with month totals, month picker, edit mode, locks, exits, banner. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Getters, so each test sees its own application and database.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao: MilkMaidWaterDao get() = MilkMaidWaterRoomDatabase.getDatabase(app)!!.milkMaidWaterDao()
    /**
     * 3600 seconds past the month's start: inside the month but clear of its boundary. Timestamps
     * are in seconds, as the 86400-per-day steps below show.
     */
    private val thisMonth = DateUtils.thisMonthStartDate() + 3600
    /**
     * One second before this month's start is the last second of last month, so startDateOfMonths
     * of it gives last month's start.
     */
    private val lastMonth = DateUtils.startDateOfMonths(DateUtils.thisMonthStartDate() - 1) + 3600

    @Before
    fun setUp() {
        FreshInstall.reset()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
    }

    /** Opens Home and waits until the seeding (item 8 last) is in the table and the tiles show it. */
    private fun openHome(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Item 8 is the last item inserted, and item8price is filled only after totals are
        // computed, so both conditions must hold before the tiles are read.
        waitFor("the seeded tiles") { dao.getItems()!!.any { it.itemIndex == 8 } && home.binding.item8price.text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun entry(time: Int, item: String, qty: Double, amount: Double, status: Int = 1) =
        dao.insertEntry(EntryTable(time, item, qty, amount, "", status, null))

    private fun tiles(home: HomeActivity) = with(home.binding) {
        listOf(milk, milkPrice, water, waterPrice, maid, maidPrice, flower, flowerPrice, car, carPrice,
            driver, driverPrice, item7Text, item7Price, item8Text, item8price).map { it.text.toString() }
    }

    @Test
    fun firstRunSeedsTheEightTilesWithTheirMonthTotals() {
        // Worked example: this month's 5.0 + 7.5 gives ₹12.5, and last month's 100.0 is left out.
        entry(thisMonth, "Milk", 0.0, 5.0); entry(thisMonth + 86400, "Milk", 0.0, 7.5)
        entry(lastMonth, "Milk", 0.0, 100.0)
        // 1.0 + 2.0 gives the "3.0 Bottle" expected for Water.
        entry(thisMonth, "Water", 1.0, 0.0); entry(thisMonth + 60, "Water", 2.0, 0.0)
        // Four entries with status 1 give "4 Days"; the fifth has status 0 and is not counted.
        for (day in 0 until 4) entry(thisMonth + day * 86400, "Maid", 0.0, 0.0)
        entry(thisMonth + 5 * 86400, "Maid", 0.0, 0.0, status = 0)

        val home = openHome()
        println("HOME TILES: " + tiles(home))
        assertEquals(listOf("Milk", "₹12.5", "Water", "3.0 Bottle", "Maid", "4 Days", "Flower", "₹0.0",
            "Car Cleaner", "0 Days", "Driver", "0 Days", "News Paper", "0.0 Paper", "Office Boy", "0 Days"),
            tiles(home))
        assertEquals(DateUtils.getDateFormat(DateUtils.getCurrentTimeStamp()), home.binding.dateText.text.toString())
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The expected greeting is picked by hour: 6–11 morning, 12–16 noon, 17–20 evening, and
        // any other hour the welcome string.
        val greeting = when (hour) { in 6..11 -> R.string.good_morning; in 12..16 -> R.string.good_noon
            in 17..20 -> R.string.good_evening; else -> R.string.good_welcome }
        assertEquals(home.getString(greeting), home.binding.textViewStatus.text.toString())
        // Free user: items 7 and 8 locked; the banner stand-in fails to load, so no close button.
        assertEquals(View.VISIBLE, home.binding.redDot7.visibility)
        assertEquals(View.VISIBLE, home.binding.redDot8.visibility)
        assertEquals(View.VISIBLE, home.binding.adView.visibility)
        assertEquals(View.GONE, home.binding.tvClose.visibility)
        // The first start asks for notifications with the system's own prompt.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun resumingHomeAgainKeepsOneObserverOfTheItems() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The observer count after setup is the baseline; growth after three pause/resume cycles
        // would mean each resume registers another observer.
        val observers = (controller.get().lifecycle as LifecycleRegistry).observerCount
        repeat(3) { controller.pause().resume() }
        assertEquals(observers, (controller.get().lifecycle as LifecycleRegistry).observerCount)
    }

    @Test
    fun itemsAreSeededOnceAndAnOldInstallGetsItemsSevenAndEight() {
        // Items 1 to 6 stand for an install without items 7 and 8; seeding must add only those
        // two.
        for (i in 1..6) dao.insertItem(ItemTable(i, 1, "Item $i", 1, "", 0, "₹", 0, "milk_icon", 0.0, 0.0, 0, 1))
        openHome()
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8), dao.getItems()!!.map { it.itemIndex })
        // A second open must add nothing, which keeps the count at 8.
        openHome()
        assertEquals(8, dao.getItemCount())
    }

    @Test
    fun monthPickerShowsThePickedMonthsTotals() {
        entry(thisMonth, "Milk", 0.0, 5.0)
        entry(lastMonth, "Milk", 0.0, 100.0)
        val home = openHome()
        assertEquals("₹5.0", home.binding.milkPrice.text.toString())
        home.binding.dateText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = home.supportFragmentManager.findFragmentByTag("MonthYearPickerDialog") as SelectDateFragment
        // The picker values are set directly, and the positive button then applies them.
        picker.selectDateBinding.pickerYear.value = DateUtils.getYear(lastMonth)
        picker.selectDateBinding.pickerMonth.value = DateUtils.getMonthsDate(lastMonth)
        (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("last month's total") { home.binding.milkPrice.text.toString() == "₹100.0" }
        assertEquals("₹100.0", home.binding.milkPrice.text.toString())
        assertEquals(DateUtils.getDateFormat(lastMonth), home.binding.dateText.text.toString())
        // startDateOfMonths is the month start that the totals are computed from.
        assertEquals(DateUtils.startDateOfMonths(lastMonth), home.startDateOfMonths)
    }

    @Test
    fun editModeOpensTheItemEditorAndDoneLeavesIt() {
        val home = openHome()
        home.binding.editable.performClick()
        assertEquals(View.GONE, home.binding.settings.visibility)
        home.binding.milkLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = home.supportFragmentManager.findFragmentByTag("AddItemFragment") as AddItemFragment
        // The editor receives the tile's index as its "index" argument, and Milk is index 1.
        assertEquals(1, editor.requireArguments().getInt("index"))
        editor.dismiss()
        home.binding.editableDone.performClick()
        assertEquals(View.VISIBLE, home.binding.settings.visibility)
        assertEquals(View.VISIBLE, home.binding.reportAndPdf.visibility)
        home.binding.milkLayout.performClick()
        assertEquals(ItemDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDisabledTileOffersToEnableIt() {
        // Inserted with status 0 before Home opens, so the Water tile is disabled.
        dao.insertItem(ItemTable(2, 0, "Water", 1, "Bottle", 1, "₹", 0, "water", 0.0, 0.0, 0, 1))
        val home = openHome()
        home.binding.waterLayout.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(home.getString(R.string.disable_item_message, "Water"), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = home.supportFragmentManager.findFragmentByTag("AddItemFragment") as AddItemFragment
        assertEquals(2, editor.requireArguments().getInt("index"))
        // Only the editor opens: no started intent names a component.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component != null })
    }

    @Test
    fun lockedItemsSendAFreeUserToUpgradeAndReportAndSettingsOpen() {
        val home = openHome()
        home.binding.item7.performClick()
        // Items 7 and 8 are locked for a free user, so both taps lead to RemoveAddActivity.
        assertEquals(RemoveAddActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.binding.item8.performClick()
        assertEquals(RemoveAddActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.binding.reportAndPdf.performClick()
        assertEquals(ReportActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.binding.settings.performClick()
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(SettingsActivity::class.java.name, settings.intent.component!!.className)
        // Settings is started for a result with request code 4.
        assertEquals(4, settings.requestCode)
    }

    @Test
    fun aPaidUserGetsNoBannerAndItemSevenOpens() {
        // Called before openHome, so Home reads the paid state when it is created.
        becomePro()
        val home = openHome()
        assertEquals(View.GONE, home.binding.adView.visibility)
        assertEquals(View.GONE, home.binding.redDot7.visibility)
        home.binding.item7.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ItemDetailsActivity::class.java.name, next.component!!.className)
        // Item 7 is seeded as "News Paper", and its name reaches the details screen as the "item"
        // extra.
        assertEquals("News Paper", next.getStringExtra("item"))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val home = openHome()
        home.onBackPressed()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(home.getString(R.string.exist_app), shadowOf(ask).message.toString())
        // The negative button keeps the activity open; the positive one below finishes it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }
}
