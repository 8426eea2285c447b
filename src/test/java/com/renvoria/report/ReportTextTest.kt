/*
 * Checks the text that ReportActivity hands out for sharing and for the PDF. The first test seeds
 * three items, one for each tracking mode, each with one entry for today. For each item it picks
 * the item in the spinner, waits for its rows, then clicks share and download and reads the
 * results back from Singleton.whatsappShareData and Singleton.htmlData. Both outputs must carry
 * the totals line that the screen shows. The second test skips the screen and calls
 * ReportActivity.dayRange, reportRows and DownloadPdf directly over three days with one entry, to
 * check how days without an entry are filled in and counted.
 */
package com.renvoria.report

import android.content.Context
import com.renvoria.DownloadPdf
import com.renvoria.FreshInstall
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
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The report's PDF HTML and WhatsApp text for each item mode (amount, quantity, yes/no), as
 * ReportActivity builds them from the rows and totals on screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReportTextTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        // The reset runs both before and after each test, so neither test reads items or entries
        // that the other left behind.
        FreshInstall.reset()
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = FreshInstall.reset()

    @Test
    fun eachItemModeGivesItsValuesAndTheScreensTotalsLine() {
        val dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
        // Milk has only the amount flag set, Water only the quantity flag and Maid neither, which
        // gives the Amount, Quantity and Status modes checked below.
        dao.insertItem(ItemTable(1, 1, "Milk", 1, "Litter", 0, "₹", 1, "milk_icon", 40.0, 1.0, 0, 1))
        dao.insertItem(ItemTable(2, 1, "Water", 1, "Can", 1, "", 0, "water", 0.0, 1.0, 0, 1))
        dao.insertItem(ItemTable(3, 1, "Maid", 1, "", 0, "", 0, "maid", 0.0, 0.0, 0, 1))
        val now = DateUtils.getCurrentTimeStamp()
        // Milk's advance of 10.7 is expected as 10 in both outputs, with the fraction dropped.
        // Maid's action_status 0 is expected to read No.
        dao.insertEntry(EntryTable(now, "Milk", 0.0, 40.0, "fresh", 1, 10.7))
        dao.insertEntry(EntryTable(now, "Water", 1.5, 0.0, "two cans", 1, 0.0))
        dao.insertEntry(EntryTable(now, "Maid", 0.0, 0.0, "", 0, 0.0))
        val today = DateUtils.getNormalDateFrom(now)
        // The WhatsApp line uses the short date and the HTML row uses the date with its year, as
        // with 02 Jan and 02 Jan 2024 in the second test.
        val todayYear = DateUtils.getNormalDateFromYear(now)

        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        // Item, value column, the day's row (value, paid, remarks), the WhatsApp line and the totals line.
        val modes = listOf(
            listOf("Milk", "Amount", "<td>$todayYear</td><td>40.0</td><td>10</td><td>fresh</td>",
                "$today =>  40.0 (Paid: 10)\n", "Milk: 1 entries, total ₹40.0"),
            listOf("Water", "Quantity", "<td>$todayYear</td><td>1.5</td><td></td><td>two cans</td>",
                "$today =>  1.5\n", "Water: total 1.5 Can in 1 entries"),
            listOf("Maid", "Status", "<td>$todayYear</td><td>No</td><td></td><td></td>", "$today =>  No\n", "Maid:")
        )
        // Each item's index in modes is used as its spinner position, so the list must follow the
        // spinner's order of items.
        for ((position, mode) in modes.withIndex()) {
            val (name, header, row, line) = mode
            activity.binding.itemSpinner.setSelection(position)
            // The selected item's rows are not yet in activity.list when setSelection returns, so
            // the test polls for them.
            waitFor("$name's rows") { activity.list.any { it.trackItem == name } }
            val total = activity.binding.showTotal.text.toString()
            assertTrue(total, total.startsWith(mode[4]))

            activity.binding.whatssappShareReport.performClick()
            val text = Singleton.whatsappShareData!!
            assertTrue(text, text.contains(line))
            // The share text must end with the dashed separator, then the screen's totals line,
            // then a space before the last newline.
            assertTrue(text, text.endsWith("-----------------------------------\n$total \n"))

            activity.binding.downloadFile.performClick()
            val html = Singleton.htmlData!!
            assertTrue(html, html.contains("<th align='left'>$header</th>"))
            assertTrue(html, html.contains(row))
            assertTrue(html, html.contains("<td>$name</td>"))
            assertTrue(html, html.contains("<span style='font-weight:bold;'>$total</span>"))
        }
    }

    @Test
    fun daysWithoutAnEntryShowAsNotExistAndAreCounted() {
        val milk = ItemTable(1, 1, "Milk", 1, "Litter", 0, "₹", 1, "milk_icon", 40.0, 1.0, 0, 1)
        val range = ReportActivity.dayRange(
            GregorianCalendar(2024, Calendar.JANUARY, 1), GregorianCalendar(2024, Calendar.JANUARY, 3)
        )
        // Entry times are Unix seconds held in an Int, which is why the millisecond time is
        // divided by 1000.
        val jan2 = ((GregorianCalendar(2024, Calendar.JANUARY, 2, 8, 0).timeInMillis) / 1000).toInt()
        val rows = ReportActivity.reportRows(
            listOf(EntryTable(jan2, "Milk", 0.0, 40.0, "", 1, 0.0)), range.startDate, range.endDate
        )
        val html = DownloadPdf.createHTML(context, rows, milk, "Milk", range.startDate, range.endDate, 1, 40.0, 0.0, 1)
        assertTrue(html.contains("Report (01 Jan 2024 - 03 Jan 2024)"))
        assertTrue(html.contains("<span style='color:green;'>1</span>"))
        assertTrue(html.contains("<span style='color:red;'>2</span>"))
        assertTrue(html.contains("<td>01 Jan 2024</td><td>Not exist</td><td></td><td></td>"))
        assertTrue(html.contains("<td>02 Jan 2024</td><td>40.0</td>"))

        val text = DownloadPdf.whatsappShare(context, milk, "Milk", rows, 1, 40.0, 0.0, 1)
        // Only the day lines before the dashed separator are compared. Each missing day reads Not
        // exist, with a marker character appended.
        assertEquals(
            "01 Jan =>  Not exist\u274c\n02 Jan =>  40.0\n03 Jan =>  Not exist\u274c\n",
            text.substringBefore("-----")
        )
    }
}
