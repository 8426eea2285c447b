/*
 * Room row describing one trackable item: its sort position, name, tracking flags, icon, and
 * default amount, quantity and time.
 */
package com.renvoria.roomDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renvoria.utils.AppConstants
import java.io.Serializable

@Entity(tableName = AppConstants.tItems)
data class ItemTable(
    var itemIndex: Int?,
    var itemStatus: Int?,
    var itemName: String?,
    var tracDayStatus: Int?,
    var trackQty: String?,
    var trackQtyStatus: Int?,
    var trackAmt: String?,
    var trackAmtStatus: Int?,
    var chooseIcon: String?,
    var defaultAmount: Double?,
    var defaultQuantity: Double?,
    var defaultTime: Int?,
    var notificationStatus: Int?
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0;
}
