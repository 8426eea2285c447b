/*
 * Exposes item and entry operations to the UI by forwarding each call to a MilkMaidWaterRepository
 * that init builds from the application context. When the repository reference is null, each
 * method returns null or does nothing; otherwise it returns whatever the repository returns.
 */
package com.renvoria.addItem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRepository

class AddItemViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Public and mutable, so it can be replaced after construction, which is why every call below
     * uses ?. on it.
     */
    var milkMaidWaterRepository: MilkMaidWaterRepository? = null

    init {
        milkMaidWaterRepository = MilkMaidWaterRepository(application.applicationContext)
    }

    fun getItemsIndex(index : Int): ItemTable? {
        return milkMaidWaterRepository?.getItemIndex(index)
    }

    fun updateItem(items: ItemTable?): Int? {
        // The argument must not be null; a null throws before the repository is reached.
        return milkMaidWaterRepository?.updateItem(items!!)
    }
    fun updateItemName(oldItemName: String,updatedItemName: String,): Int? {
        return milkMaidWaterRepository?.updateItemName(oldItemName, updatedItemName)
    }

    fun getItems(): LiveData<List<ItemTable>>? {
        return milkMaidWaterRepository?.getItem()
    }

    fun todayEntry(entryTable: EntryTable) {
         milkMaidWaterRepository?.insertEntry(entryTable)
    }

    fun isTodayEntryDone(startDate: Int, endDate: Int, trackItem: String): Int? {
        return milkMaidWaterRepository?.isTodayEntryDone(startDate, endDate, trackItem)
    }
}
