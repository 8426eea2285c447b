/*
 * Tests ReportActivity's period arithmetic through its dayRange and reportRows helpers, then the
 * activity itself for a free user and a pro user. dayRange widens two calendars to whole days in
 * epoch seconds, reportRows turns entries and that range into one row per day, and the activity
 * fills its recycler, totals line and share data from those rows. The screen tests seed the Room
 * database, wait for the rows to load, then drive the period filter, the date-range dialog and the
 * share and download buttons.
 */
package com.renvoria.report

import android.content.Context
import com.renvoria.AdsViewActivity
import com.renvoria.FreshInstall
import com.renvoria.becomePro
import com.renvoria.waitFor
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Singleton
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
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.renvoria.R
import com.renvoria.databinding.ReportItemLayoutBinding
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The report's period rules, its row per day, and the screen from Home's Report for a free user.
 */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Reset after fetching the application so each test starts from a fresh install.
        FreshInstall.reset()
    }

    @After
    fun tearDown() = FreshInstall.reset()

    /**
     * Epoch seconds as Int, the unit used for startDate, endDate and entry times.
     */
    private fun seconds(cal: Calendar) = (cal.timeInMillis / 1000).toInt()

    @Test
    fun rangeRunsFromTheStartDayToTheEndOfTheEndDayWithOneRowADay() {
        // 18:00 on 30 Dec and 06:00 on 2 Jan widen to whole days, across the year end.
        val range = ReportActivity.dayRange(
            GregorianCalendar(2023, Calendar.DECEMBER, 30, 18, 0), GregorianCalendar(2024, Calendar.JANUARY, 2, 6, 0)
        )
        assertEquals(seconds(GregorianCalendar(2023, Calendar.DECEMBER, 30)), range.startDate)
        // endDate is one second before the next midnight, so the end day counts in full.
        assertEquals(seconds(GregorianCalendar(2024, Calendar.JANUARY, 3)) - 1, range.endDate)

        val dec31 = seconds(GregorianCalendar(2023, Calendar.DECEMBER, 31, 9, 0))
        val rows = ReportActivity.reportRows(
            listOf(EntryTable(dec31, "Milk", 0.0, 40.0, "", 1, 0.0)), range.startDate, range.endDate
        )
        // 30 and 31 Dec plus 1 and 2 Jan give four rows; only 31 Dec has an entry, and empty days
        // carry an empty trackItem.
        assertEquals(4, rows.size)
        assertEquals(listOf("", "Milk", "", ""), rows.map { it.trackItem })
        // The last row is the end day, labelled in the "02 Jan 2024" style.
        assertEquals("02 Jan 2024", rows[3].timeFormatYear)
    }

    @Test
    fun freeUserSeesThisMonthAndSharesThroughTheAdScreen() {
        val dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
        // Item 7 is added so the test can check that a free user's spinner leaves it out.
        dao.insertItem(ItemTable(1, 1, "Milk", 1, "Litter", 0, "₹", 1, "milk_icon", 40.0, 1.0, 0, 1))
        dao.insertItem(ItemTable(7, 1, "News Paper", 1, "", 0, "₹", 0, "news_paper", 0.0, 0.0, 0, 1))
        dao.insertEntry(EntryTable(DateUtils.getCurrentTimeStamp(), "Milk", 0.0, 40.0, "fresh", 1, 0.0))

        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        // The elvis gives 0 until the adapter is set, so the wait holds until at least one row is
        // loaded.
        waitFor("the report's rows") { activity.binding.reportRecycler.adapter?.itemCount ?: 0 > 0 }

        // Item 7 is locked for a free user; only Milk is listed.
        assertEquals(1, activity.binding.itemSpinner.adapter.count)
        // redDot shows for a free user; the pro test below expects it gone.
        assertEquals(android.view.View.VISIBLE, activity.binding.redDot.visibility)
        val thisMonth = DateUtils.thisMonthStartDate()
        assertEquals(thisMonth, activity.startDate)
        assertEquals(DateUtils.getDateFormated(thisMonth), activity.binding.tvStartDate.text.toString())
        // One row a day up to today.
        assertEquals(Calendar.getInstance()[Calendar.DAY_OF_MONTH], activity.binding.reportRecycler.adapter!!.itemCount)
        assertTrue(activity.binding.showTotal.text.toString().contains("40.0"))

        // A free user's share goes through AdsViewActivity with an action name, and the report
        // text is left in Singleton for it.
        activity.binding.whatssappShareReport.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(AdsViewActivity::class.java.name, share.component!!.className)
        assertEquals("whatsappShareReport", share.getStringExtra("action"))
        assertTrue(Singleton.whatsappShareData!!.contains("40.0"))

        activity.binding.downloadFile.performClick()
        val pdf = shadowOf(activity).nextStartedActivity
        assertEquals("pdfDownload", pdf.getStringExtra("action"))
        // Downloading stores the report's HTML in Singleton.htmlData, including the entry's
        // remark.
        assertTrue(Singleton.htmlData!!.contains("fresh"))

        // Last month is a pro choice: a free user is sent to the upgrade screen.
        activity.setFilter(1)
        assertEquals("com.renvoria.inapp.RemoveAddActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(thisMonth, activity.startDate)
    }

    @Test
    fun proUserPicksLastMonthAndADateRange() {
        becomePro()
        val dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
        dao.insertItem(ItemTable(1, 1, "Maid", 1, "", 0, "", 0, "maid", 0.0, 0.0, 0, 1))
        val today = DateUtils.getTodayStartDate()
        // Three Maid entries one second apart today: Yes, No, Yes.
        listOf(1, 0, 1).forEachIndexed { i, yes -> dao.insertEntry(EntryTable(today + i, "Maid", 0.0, 0.0, "", yes, 0.0)) }
        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        waitFor("the totals line") { activity.binding.showTotal.text.isNotEmpty() }
        assertEquals(android.view.View.GONE, activity.binding.redDot.visibility)
        // A yes/no item's totals line: Yes days out of all entries.
        assertEquals("Maid: 2 days out of 3 entries", activity.binding.showTotal.text.toString())

        // The card around the start and end dates opens the period choice.
        (activity.binding.startANDEnd.parent as android.view.View).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvDateLastMonth).performClick()
        // Starts at the 1st of this month, is saved as thisMonthStart, then moved back one month.
        val lastMonth = GregorianCalendar(Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH], 1)
        val thisMonthStart = seconds(lastMonth)
        lastMonth.add(Calendar.MONTH, -1)
        val lastMonthDays = lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        waitFor("last month's rows") { activity.binding.reportRecycler.adapter?.itemCount == lastMonthDays }
        assertEquals(seconds(lastMonth), activity.startDate)
        // Last month ends one second before this month starts.
        assertEquals(thisMonthStart - 1, activity.endDate)
        // A whole month of yes/no rows, none recorded.
        assertEquals(lastMonthDays, activity.binding.reportRecycler.adapter!!.itemCount)

        // This 31 Dec entry is the only one with a nonzero last field, 62.0.
        dao.insertEntry(EntryTable(seconds(GregorianCalendar(2023, Calendar.DECEMBER, 31, 9, 0)), "Maid", 0.0, 0.0, "", 1, 62.0))
        // Filter 2 opens the date-range dialog.
        activity.setFilter(2)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<DatePicker>(R.id.datePickerStartDate).updateDate(2023, Calendar.DECEMBER, 30)
        dialog.findViewById<DatePicker>(R.id.datePickerEndDate).updateDate(2024, Calendar.JANUARY, 2)
        dialog.findViewById<AppCompatButton>(R.id.btnDone).performClick()
        // 30 Dec to 2 Jan is four days, as in the helper test.
        waitFor("the range's rows") { activity.binding.reportRecycler.adapter?.itemCount == 4 }
        assertEquals(seconds(GregorianCalendar(2023, Calendar.DECEMBER, 30)), activity.startDate)
        assertEquals(4, activity.binding.reportRecycler.adapter!!.itemCount)
        assertEquals("30 Dec 2023", activity.binding.tvStartDate.text.toString())
        // The value column keeps its place whether the PAID text shows or not.
        val rows = (0 until 3).map { DataBindingUtil.getBinding<ReportItemLayoutBinding>(activity.binding.reportRecycler.getChildAt(it))!! }
        // 8 is View.GONE and 0 is View.VISIBLE: only the 31 Dec row shows advanceAmt.
        assertEquals(listOf(8, 0, 8), rows.map { it.advanceAmt.visibility })
        // One shared left edge across the rows, and a positive one, shows the column does not
        // shift when advanceAmt is hidden.
        assertEquals(1, rows.map { it.amountAndQuantity.left }.distinct().size)
        assertTrue(rows[0].amountAndQuantity.left > 0)
    }
}
