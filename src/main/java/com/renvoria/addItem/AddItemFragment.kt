/*
 * A dialog fragment edits one stored item picked by the "index" argument. onViewCreated loads the
 * item through AddItemViewModel, binds it to the layout and shows its icon, either as a drawable
 * resource or as an image URI loaded with Glide. A small chooser dialog changes the icon through
 * ChooseIconFragment, which answers in onClickedIcon, or through the system document picker, which
 * answers in onActivityResult; both write selectedIcon. updateItem checks the amount and quantity
 * fields, copies the switch and checkbox states into the bound item, renames through the view
 * model if the title changed, saves, calls GoogleDriveService.updateDriveDb and closes the dialog.
 */
package com.renvoria.addItem

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.databinding.AddItemFragmentBinding
import com.renvoria.databinding.ChooseIconDialogBinding
import com.renvoria.interfaces.ChooseIconListener
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils

class AddItemFragment : DialogFragment(), ChooseIconListener {


    /**
     * Inflated in onCreateView; every other method reads views through it, so none of them may run
     * before onCreateView.
     */
    private lateinit var addItemFragmentBinding: AddItemFragmentBinding

    private lateinit var viewModel: AddItemViewModel
    /**
     * Request code given to startActivityForResult in showDialog and checked again in
     * onActivityResult.
     */
    private val IMAGE_CHOOSE = 1000;

    companion object {
        fun newInstance() = AddItemFragment()
    }

    /**
     * Loaded in onViewCreated; its id is copied onto the bound item on save, and its chooseIcon is
     * handed to ChooseIconFragment.
     */
    lateinit var itemTable: ItemTable
    /**
     * Name as loaded, compared with the title field on save to decide whether updateItemName is
     * called.
     */
    lateinit var previousItemName: String
    /**
     * Holds either a drawable resource name or a content URI string. onClickedIcon and
     * onActivityResult overwrite it, and updateItem saves it as chooseIcon.
     */
    lateinit var selectedIcon: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        addItemFragmentBinding =  DataBindingUtil.inflate(inflater, R.layout.add_item_fragment, container, false)
        // Exposes this fragment to the layout as its addItem variable.
        addItemFragmentBinding.addItem = this

        addItemFragmentBinding.trackDaysCheckBox.isClickable = false

        // The quantity and amount boxes exclude each other: checking one unchecks the other, while
        // unchecking leaves the other alone.
        addItemFragmentBinding.trackQtCheckBox.setOnClickListener {
            if((it as CheckBox).isChecked){
                addItemFragmentBinding.trackAmtCheckBox.isChecked=false
            }
        }

        addItemFragmentBinding.trackAmtCheckBox.setOnClickListener {
            if((it as CheckBox).isChecked){
                addItemFragmentBinding.trackQtCheckBox.isChecked=false
            }
        }

        // The label follows the switch state; onViewCreated sets the first label from itemStatus.
        addItemFragmentBinding.switchView.setOnClickListener {
            if((it as SwitchCompat).isChecked){
                addItemFragmentBinding.switchView.text = context?.getString(R.string.enabled_switch)
            }else{
                addItemFragmentBinding.switchView.text = context?.getString(R.string.disabled)
            }
        }

        addItemFragmentBinding.llChooseIconField.setOnClickListener {
            showDialog()
        }




        return addItemFragmentBinding.root
    }

    private fun showDialog(){
        val dialog = Dialog(requireContext(), R.style.MyDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding: ChooseIconDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.choose_icon_dialog, null, false)
        dialog.setContentView(dialogBinding.root)
        dialog.show()

        dialogBinding.chooseIcons.setOnClickListener {
            // Passes the icon as stored, not selectedIcon, and this fragment as listener, so the
            // choice comes back through onClickedIcon.
            ChooseIconFragment(itemTable.chooseIcon!!, this).show(childFragmentManager, "ChooseIconFragment")
            dialog.dismiss()
        }

        dialogBinding.fromGallery.setOnClickListener {
            // Opening a document with the persistable flag lets onActivityResult keep read access
            // to the picked URI.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.setType("image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                IMAGE_CHOOSE
            );
            dialog.dismiss()
        }
    }
    fun updateItem(view: View) {
        MixPanelUtils.track(requireContext(), "Edit Item", "Tap", "Save")

        // The currency field must not contain digits or these symbols
        var invalid = false
        // One listed character anywhere marks the whole text invalid, e.g. "$5" fails because of
        // the "5". This check runs whether or not amount tracking is checked.
        for (char in addItemFragmentBinding.trackAmtEditText.text) {
            if (("0123456789/?!:;%").contains(char)) {
                invalid = true
            }
        }
        if(invalid){
            addItemFragmentBinding.errorText.text = getString(R.string.invalid_currency)
            addItemFragmentBinding.errorText.visibility = View.VISIBLE
            return
        }

        // A field is required only while its box is checked; an empty one shows its error and
        // returns before anything is saved.
        if(addItemFragmentBinding.trackQtCheckBox.isChecked){
            val isQuantityEmpty = addItemFragmentBinding.trackQtEditText.text.isNullOrEmpty()
            if(isQuantityEmpty){
                addItemFragmentBinding.errorTextQuantity.visibility = View.VISIBLE
                return
            }else{
                addItemFragmentBinding.errorTextQuantity.visibility = View.GONE
            }
        }

        if(addItemFragmentBinding.trackAmtCheckBox.isChecked){
            val isAmountEmpty = addItemFragmentBinding.trackAmtEditText.text.isNullOrEmpty()
            if(isAmountEmpty){
                addItemFragmentBinding.errorText.visibility = View.VISIBLE
                return
            }else{
                addItemFragmentBinding.errorText.visibility = View.GONE
            }
        }


        // Works on the item that onViewCreated set into the binding.
        val localItemTable = addItemFragmentBinding.itemTable!!
        localItemTable.id = itemTable.id
        localItemTable.itemName = addItemFragmentBinding.titleView.text.toString()
        // Switch and checkbox states are stored as 1 or 0 through getBooleanValue.
        localItemTable.itemStatus = getBooleanValue(addItemFragmentBinding.switchView.isChecked)
        localItemTable.tracDayStatus = getBooleanValue(addItemFragmentBinding.trackDaysCheckBox.isChecked)
        localItemTable.trackQtyStatus = getBooleanValue(addItemFragmentBinding.trackQtCheckBox.isChecked)
        localItemTable.trackAmtStatus = getBooleanValue(addItemFragmentBinding.trackAmtCheckBox.isChecked)
        localItemTable.chooseIcon = selectedIcon

        // The rename is a separate view model call, made with old and new names before the item
        // itself is saved.
        if(previousItemName != addItemFragmentBinding.titleView.text.toString()){
            viewModel.updateItemName(previousItemName, addItemFragmentBinding.titleView.text.toString())
        }

        localItemTable.trackAmt =  addItemFragmentBinding.trackAmtEditText.text.toString()
        viewModel.updateItem(localItemTable)
        GoogleDriveService.updateDriveDb(requireContext())
        dialog?.dismiss()

    }

    override fun onResume() {
        super.onResume()
        // Set in onResume because by then the dialog window exists; width fills the screen and
        // height wraps the content.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are read with !!, so a missing arguments bundle throws. "index" picks the
        // item, and "place_holder" names the drawable shown while a gallery image loads.
        val index = arguments!!.getInt("index")
        val placeHolder = arguments!!.getString("place_holder")


        viewModel = ViewModelProvider(this).get(AddItemViewModel::class.java)
        val currencySymbol = Singleton.getAppPrefInstance(requireContext()).currencySymbol

        // A null item for this index throws here.
        itemTable = viewModel.getItemsIndex(index)!!

        // Only itemStatus 1 counts as enabled; null or any other value shows the disabled label.
        if(itemTable.itemStatus == null || itemTable.itemStatus != 1){
            addItemFragmentBinding.switchView.text = context?.getString(R.string.disabled)
        }else{
            addItemFragmentBinding.switchView.text = context?.getString(R.string.enabled_switch)
        }


        addItemFragmentBinding.trackAmtEditText.setText(Utils.getCurrencySymbol(requireContext(), itemTable.trackAmt))
        previousItemName = itemTable.itemName.toString()




        addItemFragmentBinding.itemTable = itemTable
        selectedIcon = itemTable.chooseIcon.toString()
        // A "/" means the icon is a content URI picked from the gallery
        if(selectedIcon.contains("/")){
            // getIdentifier turns "@drawable/name" into a resource id looked up in the activity's
            // package, e.g. a place_holder of "x" becomes "@drawable/x".
            val resourceName =  "@drawable/"+placeHolder
            val imageResource = resources.getIdentifier(resourceName, null, activity?.packageName);
            val placeHolderDrawable = resources.getDrawable(imageResource)

            val uri = selectedIcon.toUri()
            loadImage(uri, addItemFragmentBinding.llChooseIconField, placeHolderDrawable)

        }else{
            // The stored value is taken as a drawable name, since it holds no "/".
            val resourceName ="@drawable/"+selectedIcon
            val imageResource = resources.getIdentifier(resourceName, null, activity?.packageName);
            val drawable = resources.getDrawable(imageResource)
            addItemFragmentBinding.llChooseIconField.setImageDrawable(drawable)
        }


    }




    /**
     * Called by ChooseIconFragment with a drawable name; it replaces any gallery URI picked
     * earlier.
     */
    override fun onClickedIcon(iconName: String) {

        selectedIcon = iconName
        val resourceName ="@drawable/"+selectedIcon
        val imageResource = resources.getIdentifier(resourceName, null, activity?.packageName);
        val drawable = resources.getDrawable(imageResource)
        addItemFragmentBinding.llChooseIconField.setImageDrawable(drawable)

    }

    /**
     * Maps view states to the 1/0 integers the item fields hold, matching the itemStatus == 1 test
     * in onViewCreated.
     */
    fun getBooleanValue(value: Boolean) : Int {
        if (value){
            return 1
        }
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or any other request code leaves selectedIcon unchanged.
        if(requestCode == IMAGE_CHOOSE && resultCode == Activity.RESULT_OK){
            val intentData = data?.data
            // Keeping the read grant matters because the URI string is saved with the item and
            // loaded again by a later onViewCreated.
            requireActivity().contentResolver.takePersistableUriPermission(intentData!!, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            selectedIcon = intentData.toString()
            val uri = selectedIcon.toUri()

            loadImage(uri, addItemFragmentBinding.llChooseIconField, resources.getDrawable(R.drawable.placeholder))
        }
    }

    /**
     * Loads a 200-pixel, circle-cropped bitmap into the given view. The placeholder shows while
     * the image loads, and when Glide clears the target the view gets the placeholder back.
     */
    fun loadImage(uri  : Uri, imageView: ImageView, placeHolder: Drawable) {
        Glide.with(this)
            .asBitmap()
            .override(200)
            .load(uri)
            .encodeQuality(100)
            .placeholder(placeHolder)
            .apply(RequestOptions().circleCrop())
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
    }
}
