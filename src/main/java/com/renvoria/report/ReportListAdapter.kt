/*
 * Displays entries in a RecyclerView, one data-bound row each. The owner builds it with a context
 * and the ItemTable for the tracked item, then pushes rows through setReportList. onBindViewHolder
 * stripes the rows and passes each entry, together with the shared ItemTable, to ViewHolder.bind,
 * which shows an amount, a quantity or a yes/no label.
 */
package com.renvoria.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvoria.R
import com.renvoria.databinding.ReportItemLayoutBinding
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable

/**
 * Use only the secondary constructor: onCreateViewHolder and onBindViewHolder dereference context
 * and itemTable, which the no-argument form leaves unset.
 */
class ReportListAdapter() : RecyclerView.Adapter<ReportListAdapter.ViewHolder>() {

    var entryList: ArrayList<EntryTable>? = null
    lateinit var itemTable: ItemTable
    var context: Context? = null

    constructor(context: Context, itemTable: ItemTable) : this() {
        this.context = context
        entryList = ArrayList()
        this.itemTable = itemTable
    }

    /**
     * Copies the given list into a fresh ArrayList, so later changes to the caller's list are not
     * seen, then redraws every row.
     */
    fun setReportList(list: List<EntryTable>) {
        this.entryList = ArrayList()
        this.entryList?.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * Throws if position is out of range.
     */
    fun getEntry(position: Int): EntryTable {
        return entryList?.get(position)!!
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ReportItemLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.report_item_layout, parent, false
            ), context!!
        )
    }

    override fun getItemCount(): Int {
        return entryList?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: ReportListAdapter.ViewHolder,
        position: Int
    ) {
        val tableData = entryList?.get(position)!!
        // Alternates row backgrounds: positions 0, 2 and 4 get grey_200, while positions 1, 3 and
        // 5 get white.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context?.resources!!.getColor(R.color.grey_200))
        } else {
            holder.itemView.setBackgroundColor(context?.resources!!.getColor(R.color.white))
        }
        holder.bind(tableData, itemTable)
    }

    class ViewHolder(
        private var binding: ReportItemLayoutBinding,
        var context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entryTable: EntryTable, itemTable: ItemTable) {
            binding.data = entryTable
            // A null advance counts as 0, so the paid label appears only when the amount converted
            // to Int is above zero.
            if ((entryTable.advanceAmount?.toInt() ?: 0) > 0) {
                binding.advanceAmt.visibility = View.VISIBLE
                binding.advanceAmt.text = "PAID: ${entryTable.advanceAmount}"
            } else {
                binding.advanceAmt.visibility = View.GONE
            }
            // An entry without a tracked item is flagged in red and skips the value display.
            if (entryTable.trackItem.isNullOrEmpty()) {
                binding.amountAndQuantity.text =
                    context.resources.getString(R.string.entry_not_exist)
                binding.amountAndQuantity.setTextColor(context.resources.getColor(R.color.red))
            } else {
                binding.amountAndQuantity.setTextColor(context.resources.getColor(R.color.colorPrimary))
                // Amount tracking takes precedence over quantity. When neither flag is 1, an
                // actionStatus of 1 shows yes and any other value shows no in black.
                if (itemTable.trackAmtStatus == 1) {
                    binding.amountAndQuantity.text = entryTable.amount.toString()
                } else if (itemTable.trackQtyStatus == 1) {
                    binding.amountAndQuantity.text = entryTable.quantity.toString()
                } else {
                    if (entryTable.actionStatus == 1) {
                        binding.amountAndQuantity.text =
                            context.resources.getString(R.string.yes)
                    } else {
                        binding.amountAndQuantity.setTextColor(context.resources.getColor(R.color.black))
                        binding.amountAndQuantity.text =
                            context.resources.getString(R.string.no)
                    }
                }
            }
            // Applies the new data immediately so a recycled row does not keep showing the
            // previous entry's values.
            binding.executePendingBindings()
        }
    }
}
