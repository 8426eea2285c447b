/*
 * Handles a Yes or No tap on an item's reminder notification. It reads the action, the item name
 * and the notification id from the launching intent, then counts today's entries for that item.
 * When the item list arrives from AddItemViewModel, it opens HomeActivity if an entry already
 * exists. Otherwise updateItem records an entry for each item with that name and asks
 * GoogleDriveService to update the Drive database. Once the list arrives, it cancels the
 * notification and finishes.
 */
package com.renvoria.notifications.handler

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renvoria.MixPanelUtils
import com.renvoria.addItem.AddItemViewModel
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.dashboard.HomeActivity
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.utils.DateUtils

class NotificationHandler : AppCompatActivity() {
    private lateinit var viewModel: AddItemViewModel
    lateinit var itemTableList : List<ItemTable>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.getStringExtra("notification_action")
        val itemName = intent.getStringExtra("notification_type")
        // Defaults to -1 when the extra is missing, and that value is passed to cancel unchanged.
        val notificationId = intent.getIntExtra("notification_id", -1)

        viewModel = ViewModelProvider(this).get(AddItemViewModel::class.java)
        val startDate = DateUtils.getTodayStartDate()
        val endDate = DateUtils.getTodayEndDate()
        // The assertion throws if the intent lacks notification_type. The count is read once,
        // here, and reused on every later emission of the observer.
        val todayEntry = viewModel.isTodayEntryDone(startDate, endDate, itemName!!)
        // Cancel and finish run only inside this callback. If getItems returns null, none of them
        // runs.
        viewModel.getItems()?.observe(this) { itemList ->
            this.itemTableList = itemList
            if (action != null) {
                if (action == NotificationEnum.YES.toString()) {
                    MixPanelUtils.track(this, "Notification", "Click", "Yes")
                    if (todayEntry != 0) {
                        val intent = Intent(this, HomeActivity::class.java)
                        startActivity(intent)
                    } else {
                        // Every item whose name matches gets its own entry, so duplicate names
                        // produce several entries.
                        for(item in itemTableList){
                            if(item.itemName == itemName){
                                updateItem(item, 1)
                            }
                        }
                    }

                } else if (action == NotificationEnum.NO.toString()) {
                    MixPanelUtils.track(this, "Notification", "Click", "No")
                    if (todayEntry != 0) {
                        val intent = Intent(this, HomeActivity::class.java)
                        startActivity(intent)
                    } else {
                        for(item in itemTableList){
                            if(item.itemName == itemName){
                                updateItem(item, 0)
                            }
                        }
                    }
                }
            }

            // The receiver posts the notification with the item id and sends that id as
            // notification_id, so this cancels the notification the user answered.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
            finish()
        }
    }


    fun updateItem(itemTable:ItemTable, actionStatus:Int){
        // Defaults apply only to a Yes (1) with tracking on. For example, with trackQtyStatus 1
        // and defaultQuantity 2.0, action 1 gives 2.0 and action 0 gives 0.0. The assertion throws
        // if tracking is on but the default is null.
        val qtyNum = if(itemTable.trackQtyStatus==1 && actionStatus==1)
            itemTable.defaultQuantity!! else 0.0

        val amtNum = if(itemTable.trackAmtStatus==1 && actionStatus==1)
            itemTable.defaultAmount!! else 0.0

        val entryTable = EntryTable(
            timeStamp = DateUtils.getCurrentTimeStamp(),
            trackItem = itemTable.itemName,
            quantity = qtyNum,
            amount = amtNum,
            remarks = "",
            actionStatus = actionStatus,
            advanceAmount = 0.0,
        )

        viewModel.todayEntry(entryTable)
        GoogleDriveService.updateDriveDb(this)
    }
}
