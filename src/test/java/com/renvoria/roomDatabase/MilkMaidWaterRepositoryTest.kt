/*
 * Drives MilkMaidWaterRepository against the app's Room database under Robolectric, using January
 * and February 2024 ranges taken from DateUtils month bounds. Each test starts from
 * FreshInstall.reset and seeds three items through seedItems, which has to wait because insertItem
 * writes on another thread. Entries are then inserted, and their sums, counts and rows are read
 * back straight away. LiveData queries are read through the await extension. The last test instead
 * writes a version-1 database file by hand before any repository exists, so that the first open
 * runs the upgrade to version 2.
 */
package com.renvoria.roomDatabase

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.renvoria.FreshInstall
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Keys
import com.renvoria.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * The data layer as the screens use it: MilkMaidWaterRepository over
 * MilkMaidWaterRoomDatabase.getDatabase, with month ranges from DateUtils as HomeActivity takes
 * them.
 */
@RunWith(RobolectricTestRunner::class)
class MilkMaidWaterRepositoryTest {
    private lateinit var context: Context

    // A day in the middle of January 2024, in the device's time zone.
    private val midJanuary = Calendar.getInstance().run {
        set(2024, Calendar.JANUARY, 15, 12, 0, 0)
        (timeInMillis / 1000).toInt()
    }
    /**
     * The month bounds are inclusive stamps in seconds. febStart is taken from the second after
     * janEnd, and the first test checks that the two meet, so a stamp at either edge falls in
     * exactly one month.
     */
    private val janStart = DateUtils.startDateOfMonths(midJanuary)
    private val janEnd = DateUtils.endDateOfMonths(midJanuary)
    private val febStart = DateUtils.startDateOfMonths(janEnd + 1)
    private val febEnd = DateUtils.endDateOfMonths(janEnd + 1)

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        FreshInstall.reset()
    }

    @After
    fun tearDown() = FreshInstall.reset()

    /**
     * Status 0 marks an item as off. Maid gets it, so getItemsName leaves Maid out, while getItems
     * and the item LiveData still list it.
     */
    private fun item(index: Int, name: String, status: Int, trackQty: Int, trackAmt: Int) =
        ItemTable(index, status, name, 1, "Litter", trackQty, "₹", trackAmt, "milk_icon", 25.0, 1.5,
            DateUtils.getDefaultDate(8, 0), 1)

    private fun entry(time: Int, name: String, qty: Double, amt: Double, status: Int = 1) =
        EntryTable(time, name, qty, amt, "", status, null)

    /** Seeds three items the way HomeActivity does (insertItem runs on its own thread). */
    private fun seedItems(repository: MilkMaidWaterRepository) {
        repository.insertItem(item(1, "Milk", 1, 0, 1))
        repository.insertItem(item(2, "Water", 1, 1, 0))
        repository.insertItem(item(3, "Maid", 0, 0, 0))
        // The test polls here because insertItem returns before the row is written.
        waitFor("the three items") { repository.getItemCount() == 3 }
        assertEquals(3, repository.getItemCount())
    }

    /**
     * Takes the first non-null value through an observer that needs no lifecycle owner, then
     * removes that observer. If a query's value stays null, the result is left to waitFor.
     */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        waitFor("the LiveData's value") { value != null }
        removeObserver(observer)
        return value
    }

    @Test
    fun monthTotalsAndCountsStayWithinTheirMonth() {
        val repository = MilkMaidWaterRepository(context)
        seedItems(repository)
        repository.insertEntry(entry(janStart, "Milk", 0.0, 10.0))
        repository.insertEntry(entry(midJanuary, "Milk", 0.0, 20.0))
        repository.insertEntry(entry(midJanuary + 86400, "Milk", 0.0, 0.0, status = 0))
        repository.insertEntry(entry(janEnd, "Milk", 0.0, 30.0))
        repository.insertEntry(entry(febStart, "Milk", 0.0, 100.0))
        repository.insertEntry(entry(janEnd, "Water", 2.5, 0.0))
        repository.insertEntry(entry(febStart, "Water", 1.0, 0.0))
        repository.insertEntry(entry(febStart + 3600, "Water", 0.5, 0.0))

        assertEquals(janEnd + 1, febStart)
        // January's Milk total is 10 + 20 + 0 + 30 = 60: the entry at janEnd counts and the 100 at
        // febStart does not. February's Water adds 1.0 and 0.5, stamped an hour apart.
        assertEquals(60.0, repository.getAmtDateRange(janStart, janEnd, "Milk")!!, 0.0)
        assertEquals(100.0, repository.getAmtDateRange(febStart, febEnd, "Milk")!!, 0.0)
        assertEquals(2.5, repository.getTotalQty(janStart, janEnd, "Water")!!, 0.0)
        assertEquals(1.5, repository.getTotalQty(febStart, febEnd, "Water")!!, 0.0)
        // Yes-days count only action_status 1; the total counts every entry.
        assertEquals(3, repository.getCountOfEntry(janStart, janEnd, "Milk"))
        assertEquals(3, repository.getEntryCountDateRange(janStart, janEnd, "Milk"))
        assertEquals(4, repository.getTotalCountOfEntry(janStart, janEnd, "Milk"))
        assertEquals(2, repository.getTotalCountOfEntry(febStart, febEnd, "Water"))
        // An item with no entries in the range gives 0.0 rather than null, or the !! would throw.
        assertEquals(0.0, repository.getAmtDateRange(janStart, janEnd, "Maid")!!, 0.0)

        val january = repository.getEntries(janStart, janEnd, "Milk")!!.await()!!
        // Rows come newest first, and days is the day of the month. The 0.0 on the 16th is the
        // action_status 0 entry.
        assertEquals(listOf(31, 16, 15, 1), january.map { it.days })
        assertEquals(listOf(30.0, 0.0, 20.0, 10.0), january.map { it.amount })
    }

    @Test
    fun todayEntryAndItemLookups() {
        val repository = MilkMaidWaterRepository(context)
        seedItems(repository)
        val todayStart = DateUtils.getTodayStartDate()
        val todayEnd = DateUtils.getTodayEndDate()
        // isTodayEntryDone returns a count: 0 before any entry and 1 after one.
        assertEquals(0, repository.isTodayEntryDone(todayStart, todayEnd, "Milk"))
        repository.insertEntry(entry(DateUtils.getCurrentTimeStamp(), "Milk", 0.0, 25.0))
        // This entry is stamped one second before todayStart, so Water has no entry today and its
        // check stays 0.
        repository.insertEntry(entry(todayStart - 1, "Water", 1.0, 0.0))

        assertEquals(1, repository.isTodayEntryDone(todayStart, todayEnd, "Milk"))
        assertEquals(1, repository.isTodayEntry(todayStart, todayEnd, "Milk")!!.await())
        assertEquals(0, repository.isTodayEntryDone(todayStart, todayEnd, "Water"))
        assertEquals(25.0, repository.getEntry(todayStart, todayEnd, "Milk")!!.amount!!, 0.0)
        // Only enabled items are offered by name.
        assertEquals(listOf("Milk", "Water"), repository.getItemsName()!!.sorted())
        assertEquals("Water", repository.getItemIndex(2)!!.itemName)
        assertEquals(3, repository.getItem("Maid")!!.itemIndex)
        // An unknown name gives null, not an exception.
        assertNull(repository.getItem("Driver"))
        assertEquals(listOf(1, 2, 3), repository.getItems()!!.map { it.itemIndex!! }.sorted())
        assertEquals(3, repository.getItem()!!.await()!!.size)
    }

    @Test
    fun renameUpdateAndDelete() {
        val repository = MilkMaidWaterRepository(context)
        seedItems(repository)
        repository.insertEntry(entry(midJanuary, "Milk", 0.0, 20.0))
        repository.insertEntry(entry(janEnd, "Milk", 0.0, 30.0))

        // As AddItemFragment saves a rename: the entries move to the new name, then the item.
        val milk = repository.getItemIndex(1)!!
        // The 2 is the number of Milk entries renamed. The item row itself is renamed by the
        // updateItem that follows, after which the old name finds neither the item nor its
        // entries.
        assertEquals(2, repository.updateItemName("Milk", "Cow milk"))
        milk.itemName = "Cow milk"
        milk.trackAmt = "$"
        assertEquals(1, repository.updateItem(milk))
        assertNull(repository.getItem("Milk"))
        assertEquals("$", repository.getItem("Cow milk")!!.trackAmt)
        // The 50.0 is 20 + 30, carried over to the new name.
        assertEquals(50.0, repository.getAmtDateRange(janStart, janEnd, "Cow milk")!!, 0.0)
        assertEquals(0, repository.getTotalCountOfEntry(janStart, janEnd, "Milk"))

        // A range of a single second picks out the entry stamped janEnd.
        val last = repository.getEntry(janEnd, janEnd, "Cow milk")!!
        last.amount = 35.0
        last.advanceAmount = 5.0
        assertEquals(1, repository.updateDetails(last))
        // With the last entry at 35 the month reads 20 + 35 = 55. The advance is stored but not
        // added to the amount.
        assertEquals(55.0, repository.getAmtDateRange(janStart, janEnd, "Cow milk")!!, 0.0)
        assertEquals(5.0, repository.getEntry(janEnd, janEnd, "Cow milk")!!.advanceAmount!!, 0.0)

        repository.deleteEntry(last)
        // Deleting the 35 entry leaves the 20 and a single entry.
        assertEquals(20.0, repository.getAmtDateRange(janStart, janEnd, "Cow milk")!!, 0.0)
        assertEquals(1, repository.getTotalCountOfEntry(janStart, janEnd, "Cow milk"))
    }

    @Test
    fun versionOneDatabaseIsMigratedOnOpen() {
        // The version-1 file: the schema of version 2 without entry.advance_amount.
        val file = context.getDatabasePath(Keys.DATABASE_NAME)
        // The databases folder may not exist yet in a fresh run, and openOrCreateDatabase needs
        // it.
        file.parentFile!!.mkdirs()
        // use closes this connection before the repository opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `entry` (`time_stamp` INTEGER, `track_item` TEXT, `quantity` REAL, `amount` REAL, `remarks` TEXT, `action_status` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE `item` (`item_index` INTEGER, `item_status` INTEGER, `item_name` TEXT, `track_day_status` INTEGER, `track_quantity` TEXT, `track_quantity_status` INTEGER, `track_amount` TEXT, `track_amount_status` INTEGER, `choose_icon` TEXT, `defaultAmount` REAL, `defaultQuantity` REAL, `defaultTime` INTEGER, `notification_status` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("INSERT INTO item (item_index, item_status, item_name, track_amount_status) VALUES (?, ?, ?, ?)", arrayOf<Any>(1, 1, "Milk", 1))
            db.execSQL("INSERT INTO entry (time_stamp, track_item, amount, action_status) VALUES (?, ?, ?, ?)", arrayOf<Any>(janEnd, "Milk", 30.0, 1))
            // Sets SQLite's user_version, which Room compares with its own version to choose the
            // migration it runs on open.
            db.version = 1
        }

        val repository = MilkMaidWaterRepository(context)
        assertEquals("Milk", repository.getItemIndex(1)!!.itemName)
        val old = repository.getEntry(janStart, janEnd, "Milk")!!
        assertEquals(30.0, old.amount!!, 0.0)
        // The row written before the upgrade reads its advance as null, while a new insert keeps
        // 12.5 in the added column.
        assertNull(old.advanceAmount)
        repository.insertEntry(EntryTable(febStart, "Milk", 0.0, 40.0, "", 1, 12.5))
        assertEquals(12.5, repository.getEntry(febStart, febEnd, "Milk")!!.advanceAmount!!, 0.0)
        // Reading the version from the open database proves that the file itself was upgraded to
        // 2.
        assertEquals(2, MilkMaidWaterRoomDatabase.INSTANCE!!.openHelper.readableDatabase.version)
    }
}
