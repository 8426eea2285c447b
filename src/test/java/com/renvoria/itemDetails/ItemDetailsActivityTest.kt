/*
 * Tests ItemDetailsActivity, which lists one item's entries for a month and, for the current
 * month, shows a form for today's entry. Each test resets the install, inserts items and entries
 * through the Room DAO and opens the activity with the item name and the month's start and end
 * seconds. It then waits for the form or the totals line, since both fill asynchronously. The
 * tests cover the calculator round trip, quantity items and No answers, past months without the
 * form, amount words under each numbering setting, and how free and pro users differ on the
 * advance field and sharing.
 */
package com.renvoria.itemDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.renvoria.AdsViewActivity
import com.renvoria.FreshInstall
import com.renvoria.becomePro
import com.renvoria.waitFor
import com.renvoria.R
import com.renvoria.dashboard.HomeActivity
import com.renvoria.inapp.RemoveAddActivity
import com.renvoria.keypad_calculator.CalculatorActivity
import com.renvoria.keypad_calculator.KeypadButton
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterDao
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import org.junit.After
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
import java.util.Calendar

/**
 * A month of an item and today's form, opened as Home's tile opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ItemDetailsActivityTest {
    private lateinit var context: Context
    private lateinit var dao: MilkMaidWaterDao

    @Before
    fun setUp() {
        FreshInstall.reset()
        context = RuntimeEnvironment.getApplication()
        dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
    }

    @After
    fun tearDown() = FreshInstall.reset()

    /**
     * With qty = 1, amt = 0 the form shows the unit and no calculator; with qty = 0, amt = 1 it
     * takes an amount in ₹, as the tests below check.
     */
    private fun item(index: Int, name: String, qty: Int, amt: Int, unit: String = "") =
        ItemTable(index, 1, name, 1, unit, qty, "₹", amt, "milk_icon", 0.0, 0.0, 0, 1)

    /**
     * monthOf may be any second within the month; the start and end extras bound the list to that
     * month.
     */
    private fun open(name: String, monthOf: Int = DateUtils.getCurrentTimeStamp()): ItemDetailsActivity {
        val intent = Intent(context, ItemDetailsActivity::class.java).putExtra("item", name)
            .putExtra("startDate", DateUtils.startDateOfMonths(monthOf))
            .putExtra("endDate", DateUtils.endDateOfMonths(monthOf))
        return Robolectric.buildActivity(ItemDetailsActivity::class.java, intent).setup().get()
    }

    /** The rows as the list shows them (position 0 is the header): date and value texts. */
    private fun rows(activity: ItemDetailsActivity): List<Pair<String, String>> {
        val list = activity.activityItemDetailsBinding.detailsRecycleView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (1 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.dateTime).text.toString() to
                row.findViewById<TextView>(R.id.amountAndQuantity).text.toString()
        }
    }

    @Test
    fun tileOpensTodayFormWhichSavesTheEntryWithTheCalculatorValue() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The Milk tile becomes enabled once Home has loaded its seeded items, so the test waits
        // for that before tapping.
        waitFor("the seeded items") { home.isMilkEnable }
        home.binding.milkLayout.performClick()
        // The tile's own intent opens the activity, so the extras are exactly what Home sends.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ItemDetailsActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ItemDetailsActivity::class.java, started).setup().get()
        val b = activity.activityItemDetailsBinding
        waitFor("today's form") { b.getProductToday.text.isNotEmpty() && b.ctLayout.visibility == View.VISIBLE }
        assertEquals("0.0", b.priceAndQuantity.text.toString())

        // The value's calculator: 12 + 3 × 2 = OK fills the field.
        b.calculater.performClick()
        val forResult = shadowOf(activity).nextStartedActivityForResult
        // Request code 3 belongs to the value field's calculator; the advance field uses 4 further
        // down.
        assertEquals(3, forResult.requestCode)
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java, forResult.intent).setup().get()
        val grid = calc.findViewById<GridView>(R.id.grdButtons)
        for (key in listOf("1", "2", "+", "3", "\u00D7", "2", "=", "OK")) {
            // Each key is found by its label in the grid adapter, so the order of the keys does
            // not matter.
            val position = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as KeypadButton).getText() == key }
            grid.adapter.getView(position, null, grid).performClick()
        }
        // The calculator's own result code and intent are passed back, as a finished activity
        // would return them.
        shadowOf(activity).receiveResult(forResult.intent, shadowOf(calc).resultCode, shadowOf(calc).resultIntent)
        // The keypad works left to right: 12 + 3 = 15, then × 2 = 30, written into the field as
        // "30".
        assertEquals("30", b.priceAndQuantity.text.toString())

        b.editRemarks.setText("fresh")
        // The tick saves today's entry and then hides the form.
        b.rightActionImg.performClick()
        waitFor("the form to go") { b.ctLayout.visibility == View.GONE }
        val saved = dao.getEntry(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Milk")
        assertEquals(30.0, saved.amount!!, 0.0)
        assertEquals("fresh", saved.remarks)
        assertEquals(1, saved.actionStatus)

        // The expected currency symbol comes from Utils for the saved item rather than being
        // written into the test.
        val symbol = Utils.getCurrencySymbol(context, dao.getItem("Milk").trackAmt)
        waitFor("the totals line") { b.showTotal.text.toString() == "Milk: 1 entries, total ${symbol}30.0" }
        val shown = rows(activity)
        // The current month lists days only up to today, newest first, so today's row comes first
        // and all older days are empty.
        assertEquals(DateUtils.getTodayDays(), shown.size)
        assertEquals(DateUtils.getNormalDateFrom(DateUtils.getCurrentTimeStamp()) to "30.0", shown[0])
        assertTrue(shown.drop(1).all { it.second == "Not exist" })
    }

    @Test
    fun quantityItemNeedsAValueForYesAndNoSavesZeros() {
        dao.insertItem(item(2, "Water", qty = 1, amt = 0, unit = "Bottle"))
        val activity = open("Water")
        val b = activity.activityItemDetailsBinding
        waitFor("today's form") { b.getProductToday.text.isNotEmpty() && b.ctLayout.visibility == View.VISIBLE }
        assertEquals("Bottle", b.qtyNameAndCurrency.text.toString())
        assertEquals(View.GONE, b.calculater.visibility)

        // An empty value is refused for a Yes answer: the error text shows and no entry is
        // counted.
        b.priceAndQuantity.setText("")
        b.rightActionImg.performClick()
        assertEquals(View.VISIBLE, b.errorText.visibility)
        assertEquals(0, dao.getTotalCountOfEntry(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Water"))

        b.priceAndQuantity.setText("2")
        // No disables the value field, and the 2 typed before it is dropped. Quantity and amount
        // are saved as zeros, while the remarks are kept.
        b.noButton.performClick()
        assertFalse(b.priceAndQuantity.isEnabled)
        b.editRemarks.setText("away")
        b.rightActionImg.performClick()
        waitFor("the form to go") { b.ctLayout.visibility == View.GONE }
        val saved = dao.getEntry(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Water")
        assertEquals(listOf(0, 0.0, 0.0, "away"), listOf(saved.actionStatus, saved.quantity, saved.amount, saved.remarks))
        // A quantity item's totals line names the unit, and the No entry is not counted.
        waitFor("the totals line") { b.showTotal.text.toString() == "Water: total 0.0 Bottle in 0 entries" }
    }

    @Test
    fun pastMonthListsEveryDayNewestFirstWithoutTheForm() {
        dao.insertItem(item(1, "Milk", qty = 0, amt = 1))
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 3) }
        // The 3rd of last month in Unix seconds.
        val day3 = (lastMonth.timeInMillis / 1000).toInt()
        dao.insertEntry(EntryTable(day3, "Milk", 0.0, 45.5, "", 1, 0.0))
        val activity = open("Milk", day3)
        val b = activity.activityItemDetailsBinding
        // A past month shows its totals but never today's form.
        waitFor("the list without the form") {
            b.showTotal.text.toString() == "Milk: 1 entries, total ₹45.5" && b.ctLayout.visibility == View.GONE
        }

        val shown = rows(activity)
        val days = lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        assertEquals(days, shown.size)
        // The first row is the month's last day, so the whole month is listed, newest first.
        assertEquals(DateUtils.getNormalDateFrom(DateUtils.endDateOfMonths(day3)), shown[0].first)
        // The 3rd is at index days - 3; in a 31-day month that is index 28 of 0..30.
        assertEquals(DateUtils.getNormalDateFrom(day3) to "45.5", shown[days - 3])
        assertEquals(days - 1, shown.count { it.second == "Not exist" })
    }

    @Test
    fun amountInWordsFollowsTheNumberingSetting() {
        dao.insertItem(item(1, "Milk", qty = 0, amt = 1))
        val b = open("Milk").activityItemDetailsBinding
        waitFor("today's form") { b.getProductToday.text.isNotEmpty() && b.ctLayout.visibility == View.VISIBLE }
        val pref = Singleton.getAppPrefInstance(context)

        b.priceAndQuantity.setText("125000")
        // With the numbering switch off, no amount words are shown.
        assertEquals(View.GONE, b.amtTextWord.visibility)

        // As Settings stores it: the switch on and the system's name.
        pref.isNumberingSystemStatus = true
        pref.numberingSystem = context.getString(R.string.india)
        // The text is set again after each setting change, so the words are built under the new
        // setting.
        b.priceAndQuantity.setText("125000")
        assertEquals(View.VISIBLE, b.amtTextWord.visibility)
        // The Indian system reads 125000 as one lakh twenty five thousand, while English below
        // reads it as one hundred twenty five thousand.
        assertEquals("one lakh twenty five thousand only ", b.amtTextWord.text.toString())

        pref.numberingSystem = context.getString(R.string.english)
        b.priceAndQuantity.setText("125000")
        assertEquals("one hundred twenty five thousand only ", b.amtTextWord.text.toString())
        b.priceAndQuantity.setText("1234567")
        assertEquals("one million two hundred thirty four thousand five hundred sixty seven only ", b.amtTextWord.text.toString())
        b.priceAndQuantity.setText("10.29")
        // The decimal part is read as paise after "and": 10.29 becomes ten and twenty nine paise.
        assertEquals("ten and twenty nine paise only", b.amtTextWord.text.toString())

        pref.isNumberingSystemStatus = false
        b.priceAndQuantity.setText("125000")
        assertEquals(View.GONE, b.amtTextWord.visibility)
    }

    @Test
    fun freeUserHasNoAdvanceAndSharesThroughTheAdScreen() {
        dao.insertItem(item(1, "Milk", qty = 0, amt = 1))
        dao.insertEntry(EntryTable(DateUtils.getCurrentTimeStamp(), "Milk", 0.0, 40.0, "", 1, 0.0))
        val activity = open("Milk")
        val b = activity.activityItemDetailsBinding
        waitFor("the totals line") { b.showTotal.text.toString() == "Milk: 1 entries, total ₹40.0" }
        // A free user's advance field is disabled, and its calculator button leads to the upgrade
        // screen instead.
        assertFalse(b.advanceAmt.isEnabled)
        b.calculaterAdvanceAmt.performClick()
        assertEquals(RemoveAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // For a free user, sharing goes through AdsViewActivity, with the share action and the
        // text to send as extras.
        b.whatsappShare.performClick()
        val ad = shadowOf(activity).nextStartedActivity
        assertEquals(AdsViewActivity::class.java.name, ad.component!!.className)
        assertEquals("whatsappShare", ad.getStringExtra("action"))
        val lines = ad.getStringExtra("data")!!.lines()
        assertEquals(DateUtils.getNormalDateFrom(DateUtils.getCurrentTimeStamp()) + " =>  40.0", lines[0])
        assertTrue(lines.subList(1, DateUtils.getTodayDays()).all { it.endsWith("=>  Not exist\u274c") })
        assertEquals("------------------------------", lines[DateUtils.getTodayDays()])
        assertEquals("Milk: 1 entries, total ₹40.0 ", lines[DateUtils.getTodayDays() + 1])
    }

    /** A pro user's Milk (by amount) for this month, once today's form shows. */
    private fun openTodaysFormAsPro(): ItemDetailsActivity {
        // becomePro runs before the item and the activity exist, so the form opens already in its
        // paid state.
        becomePro()
        dao.insertItem(item(1, "Milk", qty = 0, amt = 1))
        val activity = open("Milk")
        val b = activity.activityItemDetailsBinding
        waitFor("today's form") { b.getProductToday.text.isNotEmpty() && b.ctLayout.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun paidUserSavesAnAdvanceAndSharesDirectly() {
        val activity = openTodaysFormAsPro()
        val b = activity.activityItemDetailsBinding
        assertTrue(b.advanceAmt.isEnabled)

        b.calculaterAdvanceAmt.performClick()
        val forResult = shadowOf(activity).nextStartedActivityForResult
        // Request code 4 marks the advance field's calculator.
        assertEquals(4, forResult.requestCode)
        assertEquals(CalculatorActivity::class.java.name, forResult.intent.component!!.className)
        // A result that carries the extra "result" = 150 fills the advance field.
        shadowOf(activity).receiveResult(forResult.intent, 3, Intent().putExtra("result", "150"))
        assertEquals("150", b.advanceAmt.text.toString())
        // Backing out of the calculator keeps the advance.
        b.calculaterAdvanceAmt.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("150", b.advanceAmt.text.toString())

        b.priceAndQuantity.setText("40")
        b.rightActionImg.performClick()
        waitFor("the form to go") { b.ctLayout.visibility == View.GONE }
        // The advance of 150 is saved with today's entry, next to the value 40.
        assertEquals(150.0, dao.getEntry(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Milk").advanceAmount!!, 0.0)

        waitFor("the totals line") { b.showTotal.text.toString() == "Milk: 1 entries, total ₹40.0" }
        b.whatsappShare.performClick()
        val share = shadowOf(activity).nextStartedActivity
        // A paid user's share goes straight to WhatsApp as an ACTION_SEND carrying the text.
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.`package`!!.startsWith("com.whatsapp"))
        val paid = context.getString(R.string.paid)
        // Today's line shows the advance in brackets after the value.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(
            DateUtils.getNormalDateFrom(DateUtils.getCurrentTimeStamp()) + " =>  40.0 ($paid: 150)\n"))
    }

    @Test
    fun anAdvanceThatIsNoNumberSavesAsZeroTodayAndInTheDaysDialog() {
        val activity = openTodaysFormAsPro()
        val b = activity.activityItemDetailsBinding
        b.priceAndQuantity.setText("40")
        // A lone "." is no number; both today's form and the edit dialog store it as an advance of
        // 0.
        b.advanceAmt.setText(".")
        b.rightActionImg.performClick()
        waitFor("the form to go") { b.ctLayout.visibility == View.GONE }
        val today = { dao.getEntry(DateUtils.getTodayStartDate(), DateUtils.getTodayEndDate(), "Milk") }
        assertEquals(0.0, today().advanceAmount!!, 0.0)

        // Today's row is first, at adapter position 1 after the header, and tapping it opens the
        // edit dialog.
        waitFor("today's row") { rows(activity)[0].second == "40.0" }
        b.detailsRecycleView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = (activity.supportFragmentManager.findFragmentByTag("EditDetailsFragment") as EditDetailsFragment).editDetailsBinding
        edit.advanceAmt.setText(".")
        edit.editRemarks.setText("no advance")
        edit.updateEntry.performClick()
        // The new remarks show that the dialog's update was saved, so the 0.0 advance comes from
        // the "." input.
        assertEquals("no advance", today().remarks)
        assertEquals(0.0, today().advanceAmount!!, 0.0)
    }
}
