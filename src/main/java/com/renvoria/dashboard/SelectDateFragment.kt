/*
 * Shows a month-and-year picker dialog prefilled from date and reports the choice through a
 * DatePickerDialog.OnDateSetListener. Years run from 2020 up to the year read when the companion
 * object first loads. Ok calls the listener with a null view, the chosen year, the zero-based
 * month and day 1, and Cancel only dismisses the dialog.
 */
package com.renvoria.dashboard

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.renvoria.databinding.FragmentSelectDateBinding
import java.util.Calendar
import java.util.Date

class SelectDateFragment(val date: Date = Date()) : DialogFragment() {
    private var listener: DatePickerDialog.OnDateSetListener? = null
    companion object {
        private const val MIN_YEAR = 2020
        /**
         * The year is read once, when the companion loads, so MAX_YEAR stays fixed for the life of
         * the process; a process started in December keeps the old year after New Year.
         */
        var calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        private var MAX_YEAR = year
    }


    /**
     * Set in onCreateDialog and read again by the Ok handler to take the picked values.
     */
    lateinit var selectDateBinding: FragmentSelectDateBinding

    fun setListener(listener: DatePickerDialog.OnDateSetListener?) {
        this.listener = listener
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        selectDateBinding = FragmentSelectDateBinding.inflate(requireActivity().layoutInflater)

        val calendar: Calendar = Calendar.getInstance().apply {
            this.time = date }
        selectDateBinding.pickerMonth.minValue = 0
        selectDateBinding.pickerMonth.maxValue = 11
        // Calendar.MONTH is zero-based, matching the 0..11 range and the displayedValues index;
        // for example, March gives 2.
        selectDateBinding.pickerMonth.value = calendar.get(Calendar.MONTH)
        selectDateBinding.pickerMonth.displayedValues = arrayOf(
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
        )

        selectDateBinding.pickerYear.minValue = MIN_YEAR
        selectDateBinding.pickerYear.maxValue = MAX_YEAR
        selectDateBinding.pickerYear.value = calendar.get(Calendar.YEAR)
        // The month is passed on still zero-based and the day is fixed at 1; if no listener was
        // set, Ok just closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle("Select Month and Year")
            .setView(selectDateBinding.root)
            .setPositiveButton("Ok"){dialog, _ -> listener?.onDateSet(null,selectDateBinding.pickerYear.value,selectDateBinding.pickerMonth.value,1)
            }.setNegativeButton("Cancel"){_,_-> dialog?.cancel()}.create()
    }
}
