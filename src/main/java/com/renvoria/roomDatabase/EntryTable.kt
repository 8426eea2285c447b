/*
 * Room row for one logged entry. The columns come from the constructor, and three ignored display
 * fields are computed from timeStamp once, when the entry is built.
 */
package com.renvoria.roomDatabase

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.renvoria.utils.AppConstants
import com.renvoria.utils.DateUtils
import java.io.Serializable

@Entity(tableName = AppConstants.tUserEntry)
data class EntryTable(
    var timeStamp: Int?,
    var trackItem: String?,
    var quantity: Double?,
    var amount: Double?,
    var remarks: String?,
    var actionStatus: Int?,
    var advanceAmount: Double?
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0;

    /**
     * timeStamp must be non-null at construction, or these !! initializers throw.
     */
    @Ignore
    var timeStampFormat: String? = DateUtils.getNormalDateFrom(timeStamp!!)

    @Ignore
    var timeFormatYear: String? = DateUtils.getNormalDateFromYear(timeStamp!!)

    @Ignore
    var days: Int? = DateUtils.getDays(timeStamp!!)
}
