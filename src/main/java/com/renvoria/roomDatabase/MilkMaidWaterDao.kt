/*
 * Room data access for the item and entry tables. Item queries find items by name or itemIndex and
 * list them. Entry queries all take an inclusive timeStamp range plus a trackItem value, and
 * return rows, counts or sums for that item. LiveData variants re-run when the tables change.
 */
package com.renvoria.roomDatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.renvoria.utils.AppConstants

@Dao
interface MilkMaidWaterDao {
    @Query("SELECT COUNT(*) FROM ${AppConstants.tItems}")
    fun getItemCount(): Int?

    @Query("SELECT * FROM ${AppConstants.tItems} WHERE itemName = :itemName")
    fun getItem(itemName: String): ItemTable

    @Query("SELECT * FROM ${AppConstants.tItems} WHERE itemIndex = :index")
    fun getItemByIndex(index: Int): ItemTable

    /**
     * Emits the full item list again whenever Room sees the table change.
     */
    @Query("SELECT * FROM ${AppConstants.tItems}")
    fun getItem(): LiveData<List<ItemTable>>

    @Query("SELECT itemName FROM ${AppConstants.tItems}")
    fun getItemsName(): List<String>

    @Query("SELECT * FROM ${AppConstants.tItems} ORDER BY itemIndex ASC")
    fun getItems(): List<ItemTable>

    /**
     * Matches by primary key id and returns the number of rows changed.
     */
    @Update
    fun updateItem(itemTable: ItemTable?): Int

    @Update
    fun updateDetails(entryTable: EntryTable): Int

    /**
     * Changes only the item table; entry rows keep their old trackItem text.
     */
    @Query("UPDATE ${AppConstants.tItems} SET itemName = :updatedItemName WHERE itemName = :oldItemName")
    fun updateItemName(oldItemName: String, updatedItemName: String): Int

    @Insert
    fun insertItem(itemTable: ItemTable)

    /******  ENTRY  *******/

    @Insert
    fun insertEntry(entryTable: EntryTable)

    @Delete
    fun deleteEntry(entryTable: EntryTable)

    /**
     * BETWEEN includes both ends, so an entry stamped exactly endDate is returned; results come
     * newest first.
     */
    @Query("SELECT * FROM ${AppConstants.tUserEntry} WHERE timeStamp BETWEEN :startDate AND :endDate AND trackItem = :trackItem ORDER BY timeStamp DESC")
    fun getEntries(startDate: Int, endDate: Int, trackItem: String): LiveData<List<EntryTable>>

    @Query("SELECT count(timeStamp) FROM ${AppConstants.tUserEntry} WHERE timeStamp BETWEEN :startDate AND :endDate AND trackItem = :trackItem ORDER BY timeStamp DESC")
    fun getCountOfEntry(startDate: Int, endDate: Int, trackItem: String): Int

    /**
     * Counts timestamps, not rows: entries at 100, 100 and 200 give 2 here but 3 from
     * getCountOfEntry.
     */
    @Query("SELECT count(distinct(timeStamp)) FROM ${AppConstants.tUserEntry} WHERE timeStamp BETWEEN :startDate AND :endDate AND trackItem = :trackItem ORDER BY timeStamp DESC")
    fun getTotalCountOfEntry(startDate: Int, endDate: Int, trackItem: String): Int

    /**
     * Joins the distinct in-range timestamps back to their entries, then keeps this item's rows;
     * Room maps the first row, which is the latest in range.
     */
    @Query("select * from (select distinct(timeStamp) from ${AppConstants.tUserEntry} WHERE (timeStamp BETWEEN :startDate AND :endDate)) as u cross join ${AppConstants.tUserEntry} m on u.timeStamp = m.timeStamp WHERE trackItem = :trackItem  ORDER BY m.timeStamp DESC")
    fun getEntry(startDate: Int, endDate: Int, trackItem: String): EntryTable

    @Query("select * from (select distinct(timeStamp) from ${AppConstants.tUserEntry} WHERE (timeStamp BETWEEN :startDate AND :endDate)) as u cross join ${AppConstants.tUserEntry} m on u.timeStamp = m.timeStamp WHERE trackItem = :trackItem  ORDER BY m.timeStamp DESC")
    fun isTodayEntry(startDate: Int, endDate: Int, trackItem: String): LiveData<Int>

    @Query("SELECT count(distinct(timeStamp)) FROM ${AppConstants.tUserEntry} WHERE timeStamp BETWEEN :startDate AND :endDate AND trackItem = :trackItem ORDER BY timeStamp DESC")
    fun isTodayEntryDone(startDate: Int, endDate: Int, trackItem: String): Int

    /**
     * Adds quantity over this item's entries stamped within the inclusive range; SUM skips null
     * quantities.
     */
    @Query("SELECT SUM(quantity) FROM ${AppConstants.tUserEntry} WHERE timeStamp BETWEEN :startDate AND :endDate AND trackItem = :trackItem")
    fun getTotalQty(startDate: Int, endDate: Int, trackItem: String): Double

    @Query("SELECT SUM(amount) FROM ${AppConstants.tUserEntry} WHERE timeStamp BETWEEN :startDate AND :endDate AND trackItem = :trackItem")
    fun getTotalSumAmt(startDate: Int, endDate: Int, trackItem: String): Double

    /**
     * id is the key, so grouping keeps one row per entry; entries with zero or null quantity are
     * not counted.
     */
    @Query("SELECT COUNT(id) from (select * from ${AppConstants.tUserEntry} WHERE timeStamp BETWEEN :startDate AND :endDate AND trackItem = :trackItem GROUP BY id) AS ui where quantity <> 0.0")
    fun getEntryCountDateRange(startDate: Int, endDate: Int, trackItem: String): Int
}
