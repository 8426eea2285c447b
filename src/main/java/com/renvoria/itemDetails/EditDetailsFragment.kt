/*
 * A dialog for adding or editing one dated entry of a tracked item: yes or no, an amount or
 * quantity, an advance amount and remarks. onViewCreated reads the entry and item name from the
 * arguments, loads the item through the view model, and sets up the widgets from the entry and the
 * item's tracking flags. actionStatus holds the yes/no choice; the button listeners change it and
 * updateEntry reads it when saving. Calculator results come back through onActivityResult and fill
 * the fields. The view model holds this fragment as its callback and reports changed values to
 * updateEntry(tag, value), which shows the error text or the amount in words. Saving copies the
 * fields into entryTable, inserts or updates it, refreshes the Drive copy and closes the dialog.
 */
package com.renvoria.itemDetails

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.databinding.FragmentEditDetailsBinding
import com.renvoria.interfaces.ItemDetailsCallBack
import com.renvoria.keypad_calculator.CalculatorActivity
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.utils.DateUtils
import com.renvoria.utils.IndianNumberToWords
import com.renvoria.utils.Keys
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils

/**
 * The arguments Bundle must hold "details_index" (an EntryTable) and a non-null "trackItem"
 * string, or onViewCreated throws.
 */
class EditDetailsFragment : DialogFragment(), ItemDetailsCallBack {
    // 1 = yes (got the item), 0 = no
    var actionStatus = 1
    lateinit var editDetailsBinding: FragmentEditDetailsBinding
    private lateinit var viewModel: ItemDetailsViewModel
    /**
     * Loaded by name in onViewCreated. Its trackAmtStatus and trackQtyStatus flags (1 means on)
     * decide whether the single priceAndQuantity field stands for an amount, a quantity or
     * nothing.
     */
    lateinit var itemTable: ItemTable
    lateinit var entryTable: EntryTable
    lateinit var trackItem: String
    /**
     * This field is not filled from the entry's stored advance; only updateEntry sets it, and only
     * when the advance field has text.
     */
    var advanceAmount: Double = 0.0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        editDetailsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_details,
            container,
            false
        )
        return editDetailsBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dialog always spans the full width and takes its height
        // from its content.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing Bundle, key or wrong type throws here, since the cast and the !! below allow
        // no null.
        val entryTable = requireArguments().getSerializable("details_index") as EntryTable
        this.entryTable = entryTable
        trackItem = requireArguments().getString("trackItem")!!
        viewModel = ViewModelProvider(this)[ItemDetailsViewModel::class.java]
        // An item name with no stored ItemTable crashes at this !!; every branch below reads this
        // item's flags.
        itemTable = viewModel.getItem(trackItem)!!
        editDetailsBinding.viewModel = viewModel
        // Registering here is what lets the view model call updateEntry(tag, value) at the end of
        // this class.
        viewModel.itemDetailsCallBack = this
        editDetailsBinding.advanceAmtCurrency.setText(Utils.getCurrencySymbol(requireContext(), itemTable.trackAmt))
        // Shown in full, so 150.75 shows as 150.75. A null, zero or negative advance leaves the
        // field empty.
        val advanceAmt = entryTable.advanceAmount ?: 0.0
        if (advanceAmt > 0){
            editDetailsBinding.advanceAmt.setText(advanceAmt.toString())
        }
        // Non-pro users get a greyed, disabled advance field, and its calculator and clear buttons
        // open the upgrade screen instead.
        val isPro = Singleton.getAppPrefInstance(requireContext()).isPro()
        if (!isPro) {
            editDetailsBinding.redDot.visibility = View.VISIBLE
            editDetailsBinding.llAdvanceAmount.setBackgroundResource(R.drawable.grey_bg)
            editDetailsBinding.advanceAmt.setBackgroundResource(R.drawable.grey_bg)
            editDetailsBinding.advanceAmt.setBackgroundTintList(
                ColorStateList.valueOf(
                    resources.getColor(R.color.light_gray)
                )
            )
            editDetailsBinding.advanceAmt.isEnabled = false
            editDetailsBinding.advanceAmtCurrency.setBackgroundColor(resources.getColor(R.color.light_gray))
        }
        // An entry with no trackItem is new: delete is hidden and yes is preselected. An existing
        // entry shows no when its stored actionStatus is null or anything other than 1.
        if (entryTable.trackItem.isNullOrEmpty()) {
            editDetailsBinding.deleteEntry.visibility = View.GONE
            actionStatus = 1
            editDetailsBinding.yesButton.setBackgroundResource(R.drawable.button_green_bg)
            editDetailsBinding.yesButton.setTextColor(resources.getColor(R.color.white))
            editDetailsBinding.noButton.setBackgroundResource(R.drawable.button_unselected_bg)
            editDetailsBinding.noButton.setTextColor(resources.getColor(R.color.red))
            editDetailsBinding.priceAndQuantity.isEnabled = true
            editDetailsBinding.priceAndQuantity.setText(itemTable.defaultAmount.toString())
            if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
                editDetailsBinding.calculater.visibility = View.VISIBLE
            }
        } else {
            if (entryTable.actionStatus == null || entryTable.actionStatus != 1) {
                actionStatus = 0
                editDetailsBinding.noButton.setBackgroundResource(R.drawable.button_grey_bg)
                editDetailsBinding.noButton.setTextColor(resources.getColor(R.color.white))
                editDetailsBinding.yesButton.setBackgroundResource(R.drawable.button_unselected_bg)
                editDetailsBinding.yesButton.setTextColor(resources.getColor(R.color.red))
                editDetailsBinding.priceAndQuantity.setText("")
                editDetailsBinding.priceAndQuantity.isEnabled = false
                editDetailsBinding.errorText.visibility = View.GONE
            } else {
                actionStatus = 1
                editDetailsBinding.yesButton.setBackgroundResource(R.drawable.button_green_bg)
                editDetailsBinding.yesButton.setTextColor(resources.getColor(R.color.white))
                editDetailsBinding.noButton.setBackgroundResource(R.drawable.button_unselected_bg)
                editDetailsBinding.noButton.setTextColor(resources.getColor(R.color.red))
                editDetailsBinding.priceAndQuantity.isEnabled = true
            }
        }
        // timeStamp must be non-null; the formatted date goes into the question text in every
        // branch below.
        val entryDate = DateUtils.getDateFormatdd(entryTable.timeStamp!!)
        // This block runs after the one above and overwrites priceAndQuantity. When both flags are
        // 1, the amount branch wins and the quantity branch is skipped. For example, an existing
        // entry with actionStatus 1 and amount 40.0 shows 40.0, while one marked no shows an empty
        // field.
        if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
            if (entryTable.actionStatus == null || entryTable.actionStatus != 1) {
                // A new entry has a null actionStatus, so it lands here and gets the item's
                // default amount with the calculator shown.
                if (entryTable.trackItem.isNullOrEmpty()) {
                    editDetailsBinding.calculater.visibility = View.VISIBLE
                    editDetailsBinding.priceAndQuantity.setText(itemTable.defaultAmount.toString())
                } else {
                    editDetailsBinding.calculater.visibility = View.GONE
                    editDetailsBinding.priceAndQuantity.setText("")
                }
            } else {
                editDetailsBinding.calculater.visibility = View.VISIBLE
                editDetailsBinding.priceAndQuantity.setText(entryTable.amount.toString())
            }
            editDetailsBinding.qtyNameAndCurrency.setText(Utils.getCurrencySymbol(requireContext(), itemTable.trackAmt))
            editDetailsBinding.getProductToday.text = resources.getString(
                R.string.get_item_date,
                trackItem, entryDate
            )
            editDetailsBinding.milkQtyText.text = resources.getString(R.string.how_much_did_you_get_today,
                trackItem)
        } else if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
            editDetailsBinding.calculater.visibility = View.GONE
            if (entryTable.actionStatus == null || entryTable.actionStatus != 1) {
                if (entryTable.trackItem.isNullOrEmpty()) {
                    editDetailsBinding.priceAndQuantity.setText(itemTable.defaultQuantity.toString())
                } else {
                    editDetailsBinding.priceAndQuantity.setText("")
                }
            } else {
                editDetailsBinding.priceAndQuantity.setText(entryTable.quantity.toString())
            }
            editDetailsBinding.qtyNameAndCurrency.setText(itemTable.trackQty)
            editDetailsBinding.getProductToday.text = resources.getString(
                R.string.get_item_date,
                trackItem, entryDate
            )
            editDetailsBinding.milkQtyText.text = resources.getString(R.string.how_much_did_you_get_today,
                trackItem)
        } else {
            editDetailsBinding.calculater.visibility = View.GONE
            editDetailsBinding.getProductToday.text = resources.getString(
                R.string.get_item_date,
                trackItem, entryDate
            )
            // With neither flag on, the input row and its prompt are hidden, so updateEntry saves
            // 0.0 for both quantity and amount.
            editDetailsBinding.llQtyAmt.visibility = View.GONE
            editDetailsBinding.milkQtyText.visibility = View.GONE
        }
        editDetailsBinding.editRemarks.setText(entryTable.remarks)
        // Yes enables the field again but does not refill it, so going no then yes leaves it empty
        // until the user types.
        editDetailsBinding.yesButton.setOnClickListener {
            MixPanelUtils.track(requireContext(), "AddUpdateEntry", "Tap", "Yes")
            actionStatus = 1
            if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
                editDetailsBinding.calculater.visibility = View.VISIBLE
            }
            editDetailsBinding.yesButton.setBackgroundResource(R.drawable.button_green_bg)
            editDetailsBinding.yesButton.setTextColor(resources.getColor(R.color.white))
            editDetailsBinding.noButton.setBackgroundResource(R.drawable.button_unselected_bg)
            editDetailsBinding.noButton.setTextColor(resources.getColor(R.color.red))
            editDetailsBinding.priceAndQuantity.isEnabled = true
        }
        // No clears and locks the field, which makes updateEntry skip validation and save zero
        // quantity and amount.
        editDetailsBinding.noButton.setOnClickListener {
            MixPanelUtils.track(requireContext(), "AddUpdateEntry", "Tap", "No")
            actionStatus = 0
            editDetailsBinding.noButton.setBackgroundResource(R.drawable.button_grey_bg)
            editDetailsBinding.noButton.setTextColor(resources.getColor(R.color.white))
            editDetailsBinding.yesButton.setBackgroundResource(R.drawable.button_unselected_bg)
            editDetailsBinding.yesButton.setTextColor(resources.getColor(R.color.red))
            editDetailsBinding.priceAndQuantity.setText("")
            editDetailsBinding.priceAndQuantity.isEnabled = false
            editDetailsBinding.errorText.visibility = View.GONE
            editDetailsBinding.calculater.visibility = View.GONE
        }
        // The entry is deleted only after the user confirms in a separate AlertDialog. The Drive
        // copy is refreshed after the delete call, and then this dialog closes.
        editDetailsBinding.deleteEntry.setOnClickListener {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setMessage(getString(R.string.sure_to_delete))
            alertDialog.setPositiveButton(
                R.string.yes
            ) { _, _ ->
                viewModel.deleteEntry(this@EditDetailsFragment.entryTable)
                MixPanelUtils.track(requireContext(), "AddUpdateEntry", "Tap", "Delete Entry")
                GoogleDriveService.updateDriveDb(requireContext())
                Toast.makeText(
                    context,
                    R.string.delete_success,
                    Toast.LENGTH_SHORT
                )
                    .show()
                dialog?.dismiss()
            }
            alertDialog.setNegativeButton(
                R.string.no
            ) { dialogInterface, _ -> dialogInterface.cancel() }
            alertDialog.show()
        }
        editDetailsBinding.updateEntry.setOnClickListener {
            updateEntry()
        }
        // The request code must match the first case in onActivityResult so the result lands in
        // priceAndQuantity.
        editDetailsBinding.calculater.setOnClickListener {
            startActivityForResult(
                Intent(context, CalculatorActivity::class.java),
                Keys.REQUEST_CODE_CALCULATOR
            )
        }
        // The request code must match the advance case in onActivityResult so the result lands in
        // the advance field.
        editDetailsBinding.calculaterAdvanceAmt.setOnClickListener{
            if (isPro) {
                MixPanelUtils.track(requireContext(), "ItemDetails", "Tap", "Calculator")
                startActivityForResult(
                    Intent(context, CalculatorActivity::class.java),
                    Keys.REQUEST_CODE_CALCULATOR_ADVANCE_AMT
                )
            }else{
                Utils.getRemoveAdsActivity(requireContext())
            }
        }
        editDetailsBinding.clearField.setOnClickListener {
            editDetailsBinding.priceAndQuantity.setText("")
        }
        editDetailsBinding.clearAdvanceAmtField.setOnClickListener{
            if (isPro){
                editDetailsBinding.advanceAmt.setText("")
            }else{
                Utils.getRemoveAdsActivity(requireContext())
            }
        }
    }

    /**
     * Checks run only when yes is selected. If the item tracks amount or quantity, a field that is
     * empty, not a number or not above zero shows the error text and returns without saving.
     */
    private fun updateEntry() {
        var price = 0.0
        var qty = 0.0
        if (actionStatus == 1) {
            if (itemTable.trackQtyStatus == 1 || itemTable.trackAmtStatus == 1) {
                if (getDoubleValue(editDetailsBinding.priceAndQuantity.text.toString()) <= 0) {
                    editDetailsBinding.errorText.visibility = View.VISIBLE
                    return
                }
            }
        }
        // When both flags are 1, the same text fills both values, so "25" saves quantity 25.0 and
        // amount 25.0.
        if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
            qty = getDoubleValue(editDetailsBinding.priceAndQuantity.text.toString())
        }
        if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
            price = getDoubleValue(editDetailsBinding.priceAndQuantity.text.toString())
        }
        // A blank field keeps advanceAmount at its last value, which is 0.0 unless set earlier in
        // this fragment. Text that is not a number gives 0.0, as in getDoubleValue.
        if (editDetailsBinding.advanceAmt.text.toString().isNotBlank()){
            advanceAmount = getDoubleValue(editDetailsBinding.advanceAmt.text.toString())
        }
        // Every listed field is written before the save call, so the stored row always matches
        // what the dialog shows at save time.
        entryTable.advanceAmount = advanceAmount
        entryTable.actionStatus = actionStatus
        entryTable.quantity = qty
        entryTable.amount = price
        entryTable.remarks = editDetailsBinding.editRemarks.text.toString()
        // A missing trackItem marks a new entry. It is stamped with this item's name and passed to
        // todayEntry; otherwise the existing row goes to updateDetails.
        if (entryTable.trackItem.isNullOrEmpty()) {
            entryTable.trackItem = trackItem
            viewModel.todayEntry(entryTable)
            MixPanelUtils.track(requireContext(), "Add Entry Saved")
        } else {
            viewModel.updateDetails(entryTable)
            MixPanelUtils.track(requireContext(), "Update Entry Saved")
        }
        // Drive sync follows the save in both branches, before the success toast and the dismiss.
        GoogleDriveService.updateDriveDb(requireContext())
        Toast.makeText(
            context,
            R.string.update_success,
            Toast.LENGTH_SHORT
        ).apply {
            setGravity(Gravity.BOTTOM, 0, 0)
            show()
        }
        dialog?.dismiss()
    }

    /**
     * Empty or unparsable input gives 0.0, so "12.5" gives 12.5 and "abc" gives 0.0.
     */
    private fun getDoubleValue(input: String): Double {
        return if (input.isEmpty()) {
            0.0
        } else try {
            input.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * The request codes must match those passed to startActivityForResult for the quantity
     * calculator and the advance calculator. The value comes back as the "result" string extra,
     * with result code 3; backing out of the calculator leaves the field as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, or an unknown request code, leaves both fields unchanged. A null
        // intent or extra sets the field to null text.
        if (resultCode == 3) when (requestCode) {
            Keys.REQUEST_CODE_CALCULATOR -> {
                val result = data?.getStringExtra("result")
                editDetailsBinding.priceAndQuantity.setText(result)
            }

            Keys.REQUEST_CODE_CALCULATOR_ADVANCE_AMT -> {
                val result = data?.getStringExtra("result")
                editDetailsBinding.advanceAmt.setText(result)
            }
        }
        // The base handler is still called for every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Tags other than TAG_ON_CHANGED are ignored. A positive value hides the error, and for
     * amount-tracking items it shows the value in words. Zero or a negative value shows the error
     * and hides the words. Items that only track quantity never get the words line here.
     */
    override fun updateEntry(tag: String, value: Double) {
        if (tag == Keys.TAG_ON_CHANGED) {
            if (value > 0) {
                editDetailsBinding.errorText.visibility = View.GONE
                if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
                    editDetailsBinding.textAmt.visibility = View.VISIBLE
                    editDetailsBinding.textAmt.text =
                        IndianNumberToWords.getAmountInWord(requireContext(), value)
                }
            } else {
                editDetailsBinding.errorText.visibility = View.VISIBLE
                editDetailsBinding.textAmt.visibility = View.GONE
            }
        }
    }
}
