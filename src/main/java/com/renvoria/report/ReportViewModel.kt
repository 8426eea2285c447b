/*
 * Gives report screens access to stored items and entries by passing each query straight to a
 * repository built from the application context. Every entry query takes an integer start date, an
 * end date and a tracked item name. Only getEntries returns LiveData; the others return their
 * values directly.
 */
package com.renvoria.report

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRepository

class ReportViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set in init. Because the type is nullable, each safe call below returns null if this field
     * is ever cleared.
     */
    var milkMaidWaterRepository: MilkMaidWaterRepository? = null
    var startDate: Int = 0
    var endDate: Int = 0

    init {
        milkMaidWaterRepository = MilkMaidWaterRepository(application.applicationContext)
    }

    fun getItemsName(): List<String>? {
        return milkMaidWaterRepository?.getItemsName()
    }

    /**
     * Returns LiveData, so observers receive updated entry lists for the range rather than a
     * single snapshot.
     */
    fun getEntries(
        startDate: Int,
        endDate: Int,
        trackItem: String
    ): LiveData<List<EntryTable>>? {
        return milkMaidWaterRepository?.getEntries(startDate, endDate, trackItem)
    }

    fun getItem(trackItem: String): ItemTable? {
        return milkMaidWaterRepository?.getItem(trackItem)
    }

    /**
     * Forwards to the repository's isTodayEntryDone, passing the caller's full date range rather
     * than a single day.
     */
    fun isEntryAvailable(startDate: Int, endDate: Int, trackItem: String): Int? {
        return milkMaidWaterRepository?.isTodayEntryDone(startDate, endDate, trackItem)
    }

    fun getEntry(startDate: Int, endDate: Int, trackItem: String): EntryTable? {
        return milkMaidWaterRepository?.getEntry(startDate, endDate, trackItem)
    }

    fun getAmtDateRange(startDate: Int, endDate: Int, trackItem: String): Double? {
        return milkMaidWaterRepository?.getAmtDateRange(startDate, endDate, trackItem)
    }

    fun getTotalQty(startDate: Int, endDate: Int, trackItem: String): Double? {
        return milkMaidWaterRepository?.getTotalQty(startDate, endDate, trackItem)
    }

    fun getCountOfEntry(startDate: Int, endDate: Int, trackItem: String): Int? {
        return milkMaidWaterRepository?.getCountOfEntry(startDate, endDate, trackItem)
    }

    fun getTotalCountOfEntry(startDate: Int, endDate: Int, trackItem: String): Int? {
        return milkMaidWaterRepository?.getTotalCountOfEntry(startDate, endDate, trackItem)
    }
}
