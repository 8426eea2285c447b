/*
 * Exercises the dialog fragment that edits one day's entry. It is opened by tapping a row of last
 * month's list for Milk, where the only entry is 30.0 on the 10th. setUp inserts the item and that
 * entry, opens ItemDetailsActivity for the month's range and waits for the totals line. Helpers
 * lay the list out by hand so the row holders exist, tap a row and find the fragment by its tag.
 * Entries are read back from the DAO over the day's seconds, and the totals line and row texts are
 * awaited after each change because they update asynchronously.
 */
package com.renvoria.itemDetails

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renvoria.FreshInstall
import com.renvoria.waitFor
import com.renvoria.R
import com.renvoria.inapp.RemoveAddActivity
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterDao
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * A day's entry from a row of last month's list (a free user): add on an empty day, update,
 * answer No, delete after confirming; the list and the totals line follow.
 */
@RunWith(RobolectricTestRunner::class)
class EditDetailsFragmentTest {
    private lateinit var context: Context
    private lateinit var dao: MilkMaidWaterDao
    private lateinit var activity: ItemDetailsActivity
    /**
     * The 10th of the previous month, so the list shows a whole past month.
     */
    private val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 10) }
    /**
     * Entry dates are Unix seconds stored as Int, hence the division by 1000.
     */
    private val day10 = (lastMonth.timeInMillis / 1000).toInt()
    /**
     * The number of days in that month, used to turn a day into a list position.
     */
    private val days = lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH)

    @Before
    fun setUp() {
        FreshInstall.reset()
        context = RuntimeEnvironment.getApplication()
        dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
        // The test for an empty day expects its form to prefill 25.0, which comes from this item.
        dao.insertItem(ItemTable(1, 1, "Milk", 1, "", 0, "₹", 1, "milk_icon", 25.0, 0.0, 0, 1))
        // The only entry: amount 30.0 on the 10th with remarks "early" and action status 1.
        dao.insertEntry(EntryTable(day10, "Milk", 0.0, 30.0, "early", 1, 0.0))
        val intent = Intent(context, ItemDetailsActivity::class.java).putExtra("item", "Milk")
            .putExtra("startDate", DateUtils.startDateOfMonths(day10))
            .putExtra("endDate", DateUtils.endDateOfMonths(day10))
        activity = Robolectric.buildActivity(ItemDetailsActivity::class.java, intent).setup().get()
        // Waiting for the totals line means the list has loaded before any row is read.
        waitForTotal("Milk: 1 entries, total ₹30.0")
    }

    @After
    fun tearDown() = FreshInstall.reset()

    private fun waitForTotal(total: String) =
        waitFor("\"$total\"") { activity.activityItemDetailsBinding.showTotal.text.toString() == total }

    /** The list's row of a day of the month (newest first, after the header). */
    private fun row(day: Int): View {
        val list = activity.activityItemDetailsBinding.detailsRecycleView
        // Measuring and laying out at a fixed 1080 × 20000 binds every day's holder without
        // attaching the list to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Rows run newest first after the header at position 0, so the position is days - day + 1.
        // In a 30-day month, day 30 is at 1 and day 5 at 26.
        return list.findViewHolderForAdapterPosition(days - day + 1)!!.itemView
    }

    private fun shownValue(day: Int) = row(day).findViewById<TextView>(R.id.amountAndQuantity).text.toString()

    private fun openRow(day: Int): EditDetailsFragment {
        row(day).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("EditDetailsFragment") as EditDetailsFragment
    }

    private fun entryOn(day: Int): EntryTable? {
        // getNewEntryDate gives the start of that day of the month, and the search runs to 86399
        // seconds later, the day's last second.
        val start = DateUtils.getNewEntryDate(DateUtils.startDateOfMonths(day10), day)
        val entry: EntryTable? = dao.getEntry(start, start + 86399, "Milk")
        return entry
    }

    @Test
    fun anEmptyDayAddsAnEntryOnThatDay() {
        // An empty day's row shows "Not exist", and its form has no delete button.
        assertEquals("Not exist", shownValue(5))
        val fragment = openRow(5)
        val b = fragment.editDetailsBinding
        assertEquals(View.GONE, b.deleteEntry.visibility)
        assertEquals("25.0", b.priceAndQuantity.text.toString())
        val day5 = DateUtils.getNewEntryDate(DateUtils.startDateOfMonths(day10), 5)
        assertEquals(context.getString(R.string.get_item_date, "Milk", DateUtils.getDateFormatdd(day5)), b.getProductToday.text.toString())

        // A value of 0 is refused with the error text, and nothing is stored.
        b.priceAndQuantity.setText("0")
        b.updateEntry.performClick()
        assertEquals(View.VISIBLE, b.errorText.visibility)
        assertEquals(null, entryOn(5))

        b.priceAndQuantity.setText("55")
        b.editRemarks.setText("late")
        b.updateEntry.performClick()
        assertEquals("Entry saved", ShadowToast.getTextOfLatestToast())
        val added = entryOn(5)!!
        // The stored entry keeps the day of the month, the typed value and remarks, and action
        // status 1 for a Yes answer.
        assertEquals(listOf(5, 55.0, "late", 1), listOf(added.days, added.amount, added.remarks, added.actionStatus))
        // The totals become 30 + 55 = 85 over two entries.
        waitForTotal("Milk: 2 entries, total ₹85.0")
        assertEquals("55.0", shownValue(5))
    }

    @Test
    fun anEntryIsUpdatedSetToNoAndDeletedAfterConfirming() {
        var b = openRow(10).editDetailsBinding
        assertEquals(View.VISIBLE, b.deleteEntry.visibility)
        assertEquals("30.0", b.priceAndQuantity.text.toString())
        assertEquals("early", b.editRemarks.text.toString())
        // Backing out of the calculator keeps the value.
        b.calculater.performClick()
        // Returning RESULT_CANCELED from the calculator leaves the field's value unchanged.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("30.0", b.priceAndQuantity.text.toString())
        // The advance is pro-only: a free user goes to the upgrade screen.
        assertFalse(b.advanceAmt.isEnabled)
        b.calculaterAdvanceAmt.performClick()
        assertEquals(RemoveAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        b.priceAndQuantity.setText("35")
        b.updateEntry.performClick()
        // The update replaces the amount, so the single entry now totals 35.
        waitForTotal("Milk: 1 entries, total ₹35.0")
        assertEquals(35.0, entryOn(10)!!.amount!!, 0.0)

        b = openRow(10).editDetailsBinding
        // No stores amount 0.0 with action status 0; the entry stays in the table but the totals
        // count 0 entries.
        b.noButton.performClick()
        b.updateEntry.performClick()
        waitForTotal("Milk: 0 entries, total ₹0.0")
        assertEquals(listOf(0, 0.0), entryOn(10)!!.let { listOf(it.actionStatus, it.amount) })

        b = openRow(10).editDetailsBinding
        b.deleteEntry.performClick()
        // Delete first asks for confirmation, and only the positive button removes the entry.
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Entry deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(null, entryOn(10))
        waitForTotal("Milk: 0 entries, total ₹0.0")
        // The row rebinds only after the list reloads, so the test waits for it instead of reading
        // it at once.
        waitFor("day 10's row") { shownValue(10) == "Not exist" }
        assertEquals("Not exist", shownValue(10))
    }

    @Test
    fun anAdvanceKeepsItsFractionAndShowsOnItsOwnRowOnly() {
        // A second entry on the 5th with an advance of 150.75, inserted while the screen is open;
        // the awaited totals show the list reloads without reopening.
        dao.insertEntry(EntryTable(DateUtils.getNewEntryDate(DateUtils.startDateOfMonths(day10), 5), "Milk", 0.0, 30.0, "", 1, 150.75))
        waitForTotal("Milk: 2 entries, total ₹60.0")
        waitFor("day 5's row") { shownValue(5) == "30.0" }
        val b = openRow(5).editDetailsBinding
        // The advance keeps its fraction in the form, and saving a change to the remarks stores
        // 150.75 unrounded.
        assertEquals("150.75", b.advanceAmt.text.toString())
        b.editRemarks.setText("paid ahead")
        b.updateEntry.performClick()
        assertEquals(150.75, entryOn(5)!!.advanceAmount!!, 0.0)

        // The row that showed the advance, bound again to a day without one, shows none.
        val list = activity.activityItemDetailsBinding.detailsRecycleView
        // The holder of the 5th is rebound below to the 10th's position, to check that a reused
        // row clears the advance text instead of keeping 150.75.
        val holder = list.getChildViewHolder(row(5))
        assertEquals("150.75", holder.itemView.findViewById<TextView>(R.id.advanceAmt).text.toString())
        list.adapter!!.bindViewHolder(holder, days - 10 + 1)
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.advanceAmt).text.toString())
    }
}
