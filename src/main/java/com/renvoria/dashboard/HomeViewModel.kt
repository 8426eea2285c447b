/*
 * Gives the dashboard access to MilkMaidWaterRepository queries and forwards bound view clicks to
 * listeners that the screen sets. The repository is created in init, and each query passes its
 * arguments through unchanged.
 */
package com.renvoria.dashboard

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.renvoria.interfaces.ClickListener
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRepository
import java.util.Calendar

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    var milkMaidWaterRepository: MilkMaidWaterRepository? = null
    var homeListener: HomeListener? = null
    var listner: ClickListener? = null
    var myCalendar = Calendar.getInstance()

    init {
        milkMaidWaterRepository = MilkMaidWaterRepository(application.applicationContext)
    }

    fun onViewClicked(view: View) {

        // homeListener must be set before any bound click arrives here; otherwise the !! throws.
        homeListener!!.onClicked(view)
    }

    fun onClickedNotify(view: View) {

        // listner must likewise be assigned before this handler is bound to a view.
        listner!!.onClickedListener(view)
    }

    fun insert(itemTable: ItemTable) {
        milkMaidWaterRepository!!.insertItem(itemTable)
    }

    /**
     * Returns LiveData from the repository's getItem for observers, while getItem below returns a
     * plain list from the repository's getItems.
     */
    fun getItems(): LiveData<List<ItemTable>>? {
        return milkMaidWaterRepository?.getItem()
    }

    fun getItem(): List<ItemTable>? {
        return milkMaidWaterRepository?.getItems()
    }

    fun getItemsCount(): Int? {
        return milkMaidWaterRepository?.getItemCount()
    }


    /**
     * This and the two queries below share the same startDate and endDate Int range plus a
     * trackItem filter, all passed unchanged.
     */
    fun getAmtDateRange(startDate: Int, endDate: Int, trackItem: String): Double? {
        return milkMaidWaterRepository?.getAmtDateRange(startDate, endDate, trackItem)
    }

    fun getTotalQty(startDate: Int, endDate: Int, trackItem: String): Double? {
        return milkMaidWaterRepository?.getTotalQty(startDate, endDate, trackItem)
    }

    fun getCountOfEntry(startDate: Int, endDate: Int, trackItem: String): Int? {
        return milkMaidWaterRepository?.getCountOfEntry(startDate, endDate, trackItem)
    }

    fun getItemsIndex(index: Int): ItemTable? {
        return milkMaidWaterRepository?.getItemIndex(index)
    }
}
