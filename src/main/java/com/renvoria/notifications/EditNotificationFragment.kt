/*
 * Shows a dialog for editing one stored item's notification time, default amount or quantity, and
 * notification switch. onViewCreated loads the item by the "index" argument through
 * AddItemViewModel and seeds myCalendar from its defaultTime, so it must run before openTimePicker
 * or updateItem. The time picker changes only myCalendar and the time label. updateItem copies
 * myCalendar and the inputs back into itemTable, saves it through the view model, hands it to
 * Utils.notificationPoint, updates the Drive database and dismisses the dialog.
 */
package com.renvoria.notifications

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.addItem.AddItemViewModel
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.databinding.FragmentEditNotificationBinding
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Utils
import java.util.Calendar

class EditNotificationFragment : DialogFragment() {

    lateinit var binding: FragmentEditNotificationBinding
    private lateinit var viewModel: AddItemViewModel
    lateinit var itemTable: ItemTable
    lateinit var previousAmtQty: String

    /**
     * The notification time being edited: seeded from the item, changed by the picker and read
     * when saving.
     */
    var myCalendar = Calendar.getInstance()

    /**
     * Only the hour and minute change and seconds are zeroed, so the date is kept; picking 18:30
     * gives 18:30:00 on the same day.
     */
    var onTimeSetListener: TimePickerDialog.OnTimeSetListener =
        TimePickerDialog.OnTimeSetListener { view, hour, minute ->
            myCalendar[Calendar.HOUR_OF_DAY] = hour
            myCalendar[Calendar.MINUTE] = minute
            myCalendar[Calendar.SECOND] = 0
            println("SelectedTime==> " + myCalendar.time.time.div(1000).toInt())
            val formattedDateTime = DateUtils.getDateTimeFormat(
                DateUtils.getUnixEpochTime(
                    myCalendar.time.time
                )
            )
            // Index 1 of the formatted pair is the time part shown in the label.
            binding.tvTime.text = formattedDateTime[1]

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_edit_notification,
                container,
                false
            )
        // Gives the layout binding this fragment as its dialog variable.
        binding.dialog = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Full width, height wrapped to the content
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments!! throws if the fragment was created without arguments.
        val index = arguments!!.getInt("index")
        viewModel = ViewModelProvider(this)[AddItemViewModel::class.java]
        itemTable = viewModel.getItemsIndex(index)!!
        binding.data = itemTable

        binding.titleNotify.text = getString(R.string.notification_for, itemTable.itemName)

        // defaultTime is in epoch seconds; toLong comes before the multiply so the millisecond
        // value cannot overflow an Int.
        myCalendar.timeInMillis = itemTable.defaultTime!!.toLong() * 1000

        val formattedDateTime = DateUtils.getDateTimeFormat(
            itemTable.defaultTime!!
        )
        binding.tvTime.text = formattedDateTime[1]


        // Shows or hides the default value input
        if (itemTable.itemStatus != 1)
            binding.defaultInput.isEnabled = false
        else if (itemTable.trackAmtStatus == 1) {
            previousAmtQty = itemTable.defaultAmount.toString()
            binding.defaultValue.hint = "Default amount"
            binding.defaultInput.setText(itemTable.defaultAmount.toString())
        } else if (itemTable.trackQtyStatus == 1) {
            previousAmtQty = itemTable.defaultQuantity.toString()
            binding.defaultValue.hint = "Default Quantity"
            binding.defaultInput.setText(itemTable.defaultQuantity.toString())
        } else
            binding.defaultValue.visibility = View.GONE


    }

    fun updateItem() {

        MixPanelUtils.track(requireContext(), "EditNotification", "Click", "Save")

        // Milliseconds are divided down to whole epoch seconds, the unit read back in
        // onViewCreated.
        itemTable.defaultTime = myCalendar.time.time.div(1000).toInt()

        // Amount takes precedence over quantity, the same order used when filling the input. A
        // disabled item's input is never filled, so its defaults stay.
        if (itemTable.itemStatus == 1 && itemTable.trackAmtStatus == 1) {
            itemTable.defaultAmount =
                getDoubleValue(binding.defaultInput.text.toString())
        } else if (itemTable.itemStatus == 1 && itemTable.trackQtyStatus == 1) {
            itemTable.defaultQuantity =
                getDoubleValue(binding.defaultInput.text.toString())
        }

        // Stored as 1 when the switch is on and 0 when it is off.
        itemTable.notificationStatus = getBooleanValue(binding.switchView.isChecked)
        viewModel.updateItem(itemTable)

        // Runs after the item is saved, so both calls receive the updated values.
        Utils.notificationPoint(requireContext(), itemTable)
        GoogleDriveService.updateDriveDb(requireContext())

        dialog?.dismiss()
    }


    /**
     * Empty or unparseable text yields 0.0; "12.5" gives 12.5 and "abc" gives 0.0.
     */
    private fun getDoubleValue(inputValue: String): Double {
        if (inputValue.isEmpty()) {
            return 0.0
        }
        return try {
            inputValue.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * Opens the picker at the current hour and minute in 12-hour mode.
     */
    fun openTimePicker() {
        TimePickerDialog(
            requireContext(),
            onTimeSetListener,
            myCalendar[Calendar.HOUR_OF_DAY],
            myCalendar[Calendar.MINUTE],
            false
        ).show()
    }


    fun getBooleanValue(status: Boolean): Int {
        if (status) {
            return 1
        }
        return 0
    }


}
