/*
 * Wraps the Room DAO for items and dated entries in one class that callers build from a Context.
 * The Context constructor fetches the shared database singleton and keeps its DAO, and each method
 * then forwards to that DAO. The safe-call operators make each nullable-returning method give null
 * while the DAO is unset, as after the no-argument constructor. Only insertItem moves its work to
 * a new thread; the rest run on the calling thread, which the database allows because it permits
 * main-thread queries.
 */
package com.renvoria.roomDatabase

import android.content.Context
import androidx.lifecycle.LiveData

class MilkMaidWaterRepository {

    // Member variables
    var milkMaidWaterDao: MilkMaidWaterDao? = null



    /**
     * Leaves milkMaidWaterDao null, so the query methods below return null until a DAO is assigned
     * to the public field.
     */
    constructor()

    constructor(context: Context) {
        val db = MilkMaidWaterRoomDatabase.getDatabase(context)
        milkMaidWaterDao = db!!.milkMaidWaterDao()
    }



     /**
      * The method returns before the row is written, so a query made right after it may not
      * include the new item yet.
      */
     fun insertItem(itemTable: ItemTable) {
        println("insertItem==>3==>" + itemTable.itemName)
        Thread(Runnable {
            milkMaidWaterDao!!.insertItem(itemTable)

        }).start()
    }

      /**
       * Returns an observable list of items, while getItems below returns a one-off list.
       */
      fun getItem(): LiveData<List<ItemTable>>? {
        return milkMaidWaterDao?.getItem()
    }


    fun getItems():List<ItemTable>?{
        return milkMaidWaterDao?.getItems()
    }

    fun getItemCount(): Int? {
        return  milkMaidWaterDao?.getItemCount()
    }

    fun getItemIndex(index:Int): ItemTable? {
        return  milkMaidWaterDao?.getItemByIndex(index)
    }
     fun updateItem(itemTable: ItemTable?): Int? {
        return milkMaidWaterDao?.updateItem(itemTable)
     }

     /**
      * Same name as the LiveData getItem above, but it looks up a single item by its trackItem
      * string.
      */
     fun getItem(trackItem:String):ItemTable?{
        return milkMaidWaterDao?.getItem(trackItem)
    }

    /**
     * Runs on the caller's thread, unlike insertItem, so the row is written by the time this
     * returns.
     */
    fun insertEntry(entryTable: EntryTable){
        milkMaidWaterDao?.insertEntry(entryTable)
    }

    /*
    * History Entries fetch from room db which add for particular day
    * */
    fun getEntries(startDate:Int, endDate:Int,trackItem:String):LiveData<List<EntryTable>>? {
        return milkMaidWaterDao?.getEntries(startDate,endDate,trackItem)
    }

    /*
    * update entry data in db
    * */
    fun updateDetails(entryTable:EntryTable): Int? {
        return milkMaidWaterDao?.updateDetails(entryTable)
    }

    /*
    * delete entry from db
    * */
    fun deleteEntry(entryTable: EntryTable){
        milkMaidWaterDao?.deleteEntry(entryTable)
    }


    fun getEntryCountDateRange(startDate:Int,endDate:Int, trackItem:String): Int?{
        return milkMaidWaterDao?.getEntryCountDateRange(startDate,endDate,trackItem)
     }


    fun getAmtDateRange(startDate: Int, endDate: Int, trackItem: String) : Double?{

        return milkMaidWaterDao?.getTotalSumAmt(startDate,endDate,trackItem)
    }

    fun getTotalQty(startDate: Int, endDate: Int, trackItem: String) : Double?{

        return milkMaidWaterDao?.getTotalQty(startDate,endDate,trackItem)
    }

    fun getCountOfEntry(startDate: Int, endDate: Int, trackItem: String) : Int?{

        return milkMaidWaterDao?.getCountOfEntry(startDate,endDate,trackItem)
    }

    fun getTotalCountOfEntry(startDate: Int, endDate: Int, trackItem: String) : Int?{

        return milkMaidWaterDao?.getTotalCountOfEntry(startDate,endDate,trackItem)
    }

    /**
     * Gives a LiveData count, while isTodayEntryDone below returns the same kind of check as a
     * plain Int.
     */
    fun isTodayEntry(startDate: Int, endDate: Int, trackItem: String) : LiveData<Int>?{
        return milkMaidWaterDao?.isTodayEntry(startDate,endDate, trackItem)
    }

    fun updateItemName(oldItemName: String, updatedItemName: String): Int?{
        return milkMaidWaterDao?.updateItemName(oldItemName, updatedItemName)
    }

    fun isTodayEntryDone(startDate: Int, endDate: Int, trackItem: String): Int?{
        return milkMaidWaterDao?.isTodayEntryDone(startDate,endDate,trackItem)
    }

    fun getItemsName():List<String>?{
        return milkMaidWaterDao?.getItemsName()
    }

    fun getEntry(startDate: Int, endDate: Int, trackItem: String): EntryTable? {
        return milkMaidWaterDao?.getEntry(startDate, endDate, trackItem)
    }
}
