/*
 * Shows a list of ChooseIcon entries and gives a different background to the one whose iconName
 * equals selectedIcon. The host builds it with the secondary constructor, passing the starting
 * selection and a Callback, then fills it through setDataList. A tap on an icon updates
 * selectedIcon, reports the icon to the callback and redraws every row, so only the tapped icon
 * stays highlighted.
 */
package com.renvoria.addItem

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvoria.R
import com.renvoria.databinding.ChooseIconBinding
import com.renvoria.models.ChooseIcon

class ChooseIconAdapter() : RecyclerView.Adapter<ChooseIconAdapter.ViewHolder>() {
    private var context : Context? = null
    private var entryList: ArrayList<ChooseIcon>? = null
    private var callback: Callback? = null
    lateinit var selectedIcon : String

    /**
     * Only this constructor sets context and selectedIcon, and onCreateViewHolder needs both, so
     * an adapter made with the empty constructor must have them set before any row is created.
     */
    constructor(context: Context, selectedIcon: String, callback: Callback) : this() {
        this.context = context
        this.callback = callback
        entryList = ArrayList()
        this.selectedIcon = selectedIcon
    }


    fun getContext(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun getEntryList(): ArrayList<ChooseIcon>? {
        return entryList
    }

    fun setEntryList(entryList: ArrayList<ChooseIcon>?) {
        this.entryList = entryList
    }

    fun getCallback(): Callback? {
        return callback
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }
    interface Callback {
        fun  onItemClick(icon: ChooseIcon)

    }
    fun setDataList(list: List<ChooseIcon>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter, and
        // then redraws all rows.
        this.entryList = ArrayList(list)
        notifyDataSetChanged()
    }
    fun getIcon(position: Int): ChooseIcon {
        // Throws if the list is null or the position is out of range.
        return entryList!![position]
    }

    class ViewHolder(var binding: ChooseIconBinding, var callback: Callback?, var context : Context,var selectedIcon : String) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ChooseIconBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.choose_icon,
            parent,
            false)
      return ViewHolder(binding, callback, context!!,selectedIcon!!)
    }

    override fun getItemCount(): Int {
        // A list that was never set counts as zero rows.
        return  entryList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val icon = entryList!![position]
        holder.binding.data = icon
        holder.binding.chooseIcon.setImageResource(icon.icon!!)

        // Matching is by name, so every entry that shares the selected iconName gets the
        // highlighted background.
        if (icon.iconName == selectedIcon){
            holder.binding.llMainIcon.setBackgroundResource(R.drawable.circle_bg)

        }
        else{
            holder.binding.llMainIcon.setBackgroundResource(R.drawable.circle_bg_white)
        }
        holder.binding.chooseIcon.setOnClickListener {
            selectedIcon = icon.iconName!!
            callback!!.onItemClick(icon)
            // Redraws the whole list because both the previously selected row and the newly tapped
            // row need their backgrounds reset.
            notifyDataSetChanged()
        }
    }

}
