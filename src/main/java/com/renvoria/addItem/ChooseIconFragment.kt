/*
 * A dialog that lets the user pick one icon from a fixed grid and hands the chosen name to a
 * ChooseIconListener on save. The starting choice comes from selectedIconName. onCreateView copies
 * it into selectedIcon, and onViewCreated passes that value to the adapter. The adapter calls
 * onItemClick on each tap, which keeps selectedIcon current. The save button sends that value to
 * the listener and closes the dialog, and nothing is reported if the dialog closes any other way.
 */
package com.renvoria.addItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renvoria.R
import com.renvoria.databinding.FragmentChooseIconBinding
import com.renvoria.interfaces.ChooseIconListener
import com.renvoria.models.ChooseIcon

class ChooseIconFragment(
    var selectedIconName: String = "",
    var listener: ChooseIconListener? = null
) :  DialogFragment() ,
    ChooseIconAdapter.Callback{
    var chooseIconAdapter : ChooseIconAdapter? = null
    lateinit var chooseIconBinding : FragmentChooseIconBinding
    /**
     * Holds the current choice. It is first set in onCreateView, so it must not be read before
     * that.
     */
    lateinit var selectedIcon : String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        chooseIconBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_choose_icon,container,false)
        selectedIcon = selectedIconName
        return chooseIconBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry pairs a name with its drawable. The name, not the drawable id, is what gets
        // compared for highlighting and returned on save.
        val list = ArrayList<ChooseIcon>()
        list.add(ChooseIcon("icon_1",R.drawable.icon_1))
        list.add(ChooseIcon("icon2",R.drawable.icon2))
        list.add(ChooseIcon("icon3",R.drawable.icon3))
        list.add(ChooseIcon("icon4",R.drawable.icon4))
        list.add(ChooseIcon("icon5",R.drawable.icon5))
        list.add(ChooseIcon("icon6",R.drawable.icon6))
        list.add(ChooseIcon("icon7",R.drawable.icon7))
        list.add(ChooseIcon("icon8",R.drawable.icon8))
        list.add(ChooseIcon("icon9",R.drawable.icon9))
        list.add(ChooseIcon("icon10",R.drawable.icon10))
        list.add(ChooseIcon("icon12",R.drawable.icon12))
        list.add(ChooseIcon("icon13",R.drawable.icon13))
        list.add(ChooseIcon("icon14",R.drawable.icon14))
        list.add(ChooseIcon("icon15",R.drawable.icon15))
        list.add(ChooseIcon("icon16",R.drawable.icon16))
        list.add(ChooseIcon("milk_icon",R.drawable.milk_icon))
        list.add(ChooseIcon("water",R.drawable.water))
        list.add(ChooseIcon("maid",R.drawable.maid))
        list.add(ChooseIcon("flower",R.drawable.flower))
        list.add(ChooseIcon("car_cleaner",R.drawable.car_cleaner))
        list.add(ChooseIcon("driver",R.drawable.driver))
        list.add(ChooseIcon("news_paper",R.drawable.news_paper))
        list.add(ChooseIcon("office_boy",R.drawable.office_boy))


        // Uses three columns, so the 23 icons fill seven full rows plus one row of two.
        chooseIconBinding.recycleChooseIcon.layoutManager = GridLayoutManager(context, 3)
        chooseIconAdapter = ChooseIconAdapter(requireContext(),selectedIcon,this)
        chooseIconAdapter!!.setDataList(list)
        chooseIconBinding.recycleChooseIcon.adapter = chooseIconAdapter
        chooseIconBinding.saveButton.setOnClickListener{
            // If no listener was given, save only closes the dialog.
            listener?.onClickedIcon(selectedIcon)
            dialog?.dismiss()
        }
    }

    override fun onItemClick(icon: ChooseIcon) {
        // The adapter already redraws its own highlight, so this only records the name for the
        // save button.
        selectedIcon = icon.iconName!!

    }

    override fun onResume() {
        super.onResume()

        // The dialog's window exists by onResume. This makes the dialog span the screen width,
        // with its height fitting the content.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

}
