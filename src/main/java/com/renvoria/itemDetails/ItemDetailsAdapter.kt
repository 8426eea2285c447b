/*
 * Shows the EntryTable rows for one ItemTable in a RecyclerView, with a header row always at
 * adapter position 0. The secondary constructor supplies the context, the click callback and the
 * item, and starts with an empty list. setEntries then replaces that list and redraws every row.
 * Adapter positions are shifted by one, so position p binds entryList[p-1]. A bound row's text and
 * colour follow the item's tracking flags in a fixed priority: amount, then quantity, then a
 * yes/no action status. Taps on a row go to Callback.onItemClick with that row's entry.
 */
package com.renvoria.itemDetails

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renvoria.R
import com.renvoria.databinding.HeaderViewBinding
import com.renvoria.databinding.ItemDetailsLayoutBinding
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable

/**
 * Only the secondary constructor sets context, callback and itemTable, and view creation and
 * binding dereference all three.
 */
class ItemDetailsAdapter():RecyclerView.Adapter<ItemDetailsAdapter.ViewHolder>() {
    lateinit var itemTable: ItemTable
    /**
     * View type codes; getItemViewType returns HEADER only for position 0 and NORMAL for every
     * other position.
     */
    val HEADER = 1
    val NORMAL = 2
    /**
     * A null list gives an item count of 0, with no header, while an empty list gives a count of
     * 1, the header alone.
     */
    var entryList: ArrayList<EntryTable>? = null
    var context: Context? = null
    var callback: Callback? = null

    interface Callback {
        fun onItemClick(entryTable: EntryTable)
    }

    /**
     * Holds either a HeaderViewBinding or an ItemDetailsLayoutBinding. onBindViewHolder casts by
     * view type, so the binding built in onCreateViewHolder must match that type.
     */
    class ViewHolder(binding: ViewBinding,callback: Callback?,context: Context) : RecyclerView.ViewHolder(binding.root) {
        var binding: ViewBinding
        var callback: Callback? = null
        var context: Context

        init {
            this.binding = binding
            this.callback = callback
            this.context = context
        }
    }

    constructor(context:Context,itemTable: ItemTable,callback: Callback) : this() {
        this.context = context
        this.callback=callback
        entryList = ArrayList()
        this.itemTable= itemTable
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list are not
     * seen here. It then rebinds every row, the header included.
     */
    fun setEntries(list: List<EntryTable>){
        entryList = ArrayList(list)
        notifyDataSetChanged()
    }


    /**
     * Takes a raw list index, not an adapter position; for adapter position p pass p-1.
     */
    fun getEntry(position: Int): EntryTable {
        return entryList!![position]
    }


    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return HEADER
        }
        return NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == HEADER) {
            val binding = DataBindingUtil.inflate<HeaderViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.header_view,
                parent,
                false
            )
            // Context must be non-null here, so the secondary constructor must have been used.
            return ViewHolder(binding,callback,context!!)
        }else{
            val binding= DataBindingUtil.inflate<com.renvoria.databinding.ItemDetailsLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_details_layout,
                parent,
                false
            )
            return ViewHolder(binding,callback,context!!)
        }
    }

    // One extra row for the header
    override fun getItemCount(): Int {
        return if (entryList != null) entryList!!.size + 1 else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == HEADER){
            var binding : HeaderViewBinding = holder.binding as HeaderViewBinding

            binding.companyItem.setPadding(0, 2, 55, 0)
        }else if(itemViewType == NORMAL) {
            var binding: ItemDetailsLayoutBinding = holder.binding as ItemDetailsLayoutBinding
            // Subtracts one to skip the header row, for example adapter position 3 binds
            // entryList[2].
            val entryTable: EntryTable = entryList!![position-1]
            binding.setData(entryTable)
            val trackItem= entryTable.trackItem
            // A missing or empty trackItem marks the row as having no entry, shown with red text
            // and an add icon instead of an edit icon.
            if (trackItem==null ||trackItem.isEmpty()){
                binding.advanceAmt.text=""
                binding.amountAndQuantity.text=context!!.resources.getString(R.string.entry_not_exist)
                binding.amountAndQuantity.setTextColor(context!!.resources.getColor(R.color.red))
                binding.editIcon.setImageResource(R.drawable.ic_add_circle)
            }else {
                binding.amountAndQuantity.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                binding.editIcon.setImageResource(R.drawable.ic_edit)
                // Cleared before the check below so that a recycled view does not keep an earlier
                // row's advance.
                binding.advanceAmt.text = ""
                val advanceAmount = entryTable.advanceAmount
                advanceAmount?.let {
                    // The advance is shown only when its integer part is above zero. For example,
                    // 0.5 truncates to 0 and stays empty.
                    if (advanceAmount.toInt() > 0) {
                        binding.advanceAmt.text = entryTable.advanceAmount.toString()
                    }
                }
                // Amount tracking wins over quantity tracking: with both flags equal to 1, the
                // amount is shown.
                if (itemTable.trackAmtStatus == 1) {
                    binding.amountAndQuantity.text = entryTable.amount.toString()
                } else if (itemTable.trackQtyStatus == 1) {
                    binding.amountAndQuantity.text = entryTable.quantity.toString()
                } else {
                    // With neither flag set, actionStatus 1 shows "yes" in the primary colour set
                    // above, and any other value shows "no" in black.
                    if (entryTable.actionStatus == 1) {
                        binding.amountAndQuantity.text = context!!.resources.getString(R.string.yes)
                    } else {
                        binding.amountAndQuantity.setTextColor(context!!.resources.getColor(R.color.black))
                        binding.amountAndQuantity.text = context!!.resources.getString(R.string.no)
                    }
                }
            }
            // Applies the data-binding update from setData at once rather than at the next frame,
            // so the row shows this entry right away.
            binding.executePendingBindings()
            // Set again on every bind so the lambda captures this row's current entry; callback
            // must be non-null when tapped.
            binding.companyItem.setOnClickListener {
                callback!!.onItemClick(entryTable)
            }
        }
    }
}
