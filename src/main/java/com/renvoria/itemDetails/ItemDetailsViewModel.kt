/*
 * Wraps a MilkMaidWaterRepository built from the application context and forwards item and entry
 * reads and writes to it. Queries are filtered by an integer date range and a tracked item name.
 * Each forwarding method returns null only while the repository is null, and init always assigns
 * it. Text edits are parsed into a Double and pushed through itemDetailsCallBack with
 * Keys.TAG_ON_CHANGED.
 */
package com.renvoria.itemDetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.renvoria.interfaces.ItemDetailsCallBack
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRepository
import com.renvoria.utils.Keys
import java.util.Calendar

class ItemDetailsViewModel constructor(application: Application):AndroidViewModel(application) {
    /**
     * Must be assigned before any text change arrives, because onTextChanged dereferences it with
     * !!.
     */
    var itemDetailsCallBack: ItemDetailsCallBack? = null
    var milkMaidWaterRepository: MilkMaidWaterRepository?=null
    var myCalendar=Calendar.getInstance()

    init {
        milkMaidWaterRepository= MilkMaidWaterRepository(application.applicationContext)
    }

    /**
     * Has the same parameters as TextWatcher.onTextChanged, but only the text s is used; start,
     * before and count are ignored.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        itemDetailsCallBack!!.updateEntry(Keys.TAG_ON_CHANGED,getValue(s))
    }
    fun getItem(trackItem:String):ItemTable?{
        println("GetEntry==> Calling")
        return milkMaidWaterRepository?.getItem(trackItem)
    }
    fun todayEntry(entryTable: EntryTable){
        milkMaidWaterRepository?.insertEntry(entryTable)
    }
    fun getEntries(startDate:Int, endDate:Int,trackItem: String):LiveData<List<EntryTable>>?{
        return milkMaidWaterRepository?.getEntries(startDate,endDate,trackItem)
    }

    fun updateDetails(entryTable: EntryTable):Int?{
        return milkMaidWaterRepository?.updateDetails(entryTable)
    }

    fun deleteEntry(entryTable: EntryTable){
        milkMaidWaterRepository?.deleteEntry(entryTable)
    }

    fun getEntryCount(startDate:Int, endDate:Int,trackItem:String): Int? {
        return milkMaidWaterRepository?.getEntryCountDateRange(startDate,endDate,trackItem)
    }
    fun getAmtDateRange(startDate:Int, endDate:Int,trackItem:String): Double? {
        return milkMaidWaterRepository?.getAmtDateRange(startDate,endDate,trackItem)
    }
    fun getTotalQty(startDate:Int, endDate:Int,trackItem:String): Double? {
        return milkMaidWaterRepository?.getTotalQty(startDate,endDate,trackItem)
    }
    fun getCountOfEntry(startDate:Int, endDate:Int,trackItem:String): Int? {
        return milkMaidWaterRepository?.getCountOfEntry(startDate,endDate,trackItem)
    }
    fun getTotalCountOfEntry(startDate:Int, endDate:Int,trackItem:String): Int? {
        return milkMaidWaterRepository?.getTotalCountOfEntry(startDate,endDate,trackItem)
    }
    /**
     * Returns a LiveData count for the date range; the two printlns only log the bounds to
     * standard output.
     */
    fun isTodayEntry(startDate:Int, endDate:Int,trackItem:String): LiveData<Int>? {
        println("startDate==> $startDate")
        println("endDate==> $endDate")
        return milkMaidWaterRepository?.isTodayEntry(startDate,endDate,trackItem)
    }

    fun getValue(s:CharSequence):Double{
        var amount=0.0
        // Whitespace-only input such as "  " skips parsing and stays at 0.0.
        if (s.toString().isNotBlank()){
            try{
                amount=s.toString().toDouble()
            }catch (e:Exception){
                println("Exception==> $e")
            }

        }
        return amount
    }
}
