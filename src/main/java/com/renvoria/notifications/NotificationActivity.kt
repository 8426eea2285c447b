/*
 * Shows a settings screen with one card per reminder item, indices 1 to 8, and lets the user edit
 * or enable each one. onCreate binds the layout, creates a HomeViewModel and starts observing its
 * item list. fetchDataHomePage turns each emission into visibilities, labels, icons and the
 * per-item enabled flags kept in the activity's fields. onClickedListener later reads those flags
 * to choose, per card, between opening EditNotificationFragment and calling openAlertDialog, which
 * can in turn open AddItemFragment. Items 7 and 8 are gated on the pro preference both when drawn
 * and when tapped.
 */
package com.renvoria.notifications

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.renvoria.BaseAppCompactActivity
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.addItem.AddItemFragment
import com.renvoria.dashboard.HomeViewModel
import com.renvoria.databinding.ActivityNotificationBinding
import com.renvoria.interfaces.ClickListener
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils

/**
 * Acts as the ClickListener for its own view model, so card taps arrive in onClickedListener with
 * the tapped view, whose id picks the item.
 */
class NotificationActivity : BaseAppCompactActivity(), ClickListener{

    /**
     * Assigned in onCreate before anything reads it; every other method uses it, so none may run
     * before setContentView has returned.
     */
    lateinit var binding: ActivityNotificationBinding
    /**
     * Nullable but force-unwrapped everywhere; it is non-null from onCreate on.
     */
    var viewModel: HomeViewModel? = null
    /**
     * Each of these eight flags mirrors itemStatus == 1 for one itemIndex, from milk at 1 to
     * office boy at 8. All start false, so a tap before the first list emission takes the
     * openAlertDialog path rather than the edit path.
     */
    var isMilkEnable: Boolean = false
    var isWaterEnable: Boolean = false
    var isMaidEnable: Boolean = false
    var isFlowerEnable: Boolean = false
    var isCarEnabel: Boolean = false
    var isDriverEnable: Boolean = false
    var isNewsPaperEnable: Boolean = false
    var isOfficeBoyEnable: Boolean = false


    /**
     * Order matters here: the binding must exist before the view model is attached to it, and the
     * listener must be set before any click can reach the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        setActionBar(getString(R.string.notification_settings))
        // Calling create on the factory directly builds a new HomeViewModel on each onCreate
        // instead of fetching one from the activity's ViewModelStore, so no instance carries over
        // between activity instances.
        viewModel =
            ViewModelProvider.AndroidViewModelFactory(application).create(
                HomeViewModel::class.java)
        binding.activity = this
        binding.viewModel = viewModel
        // Registers this activity as the callback target, so the view model can invoke
        // onClickedListener.
        viewModel!!.listner = this
        // Starts the observer only after binding.viewModel is set, so the first emission can
        // already write into every bound view.
        fetchDataHomePage()
        // VERSION_CODES.R is API 30; only there and above is the App Info hint row shown and
        // filled, below it the row is removed from layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            binding.llAppInfoView.visibility = View.VISIBLE
            androidAppInfoSettingsMessage()
        }else{
            binding.llAppInfoView.visibility = View.GONE
        }
        // Runs last, after all views and the observer are in place.
        Utils.notificationPermission(this)
    }

    /**
     * Needs viewModel and binding to be set first, as onCreate ensures. Each call adds one more
     * observer tied to this activity's lifecycle, and every observer redraws the same views.
     */
    fun fetchDataHomePage() {
        // The observer runs on every emission of the item list while the activity is at least
        // started, so the flags, labels and the marker or time row are rewritten each time the
        // list changes. Items are matched by itemIndex 1 to 8, and any other index is ignored. An
        // enabled item (itemStatus == 1) must have a non-null defaultTime, or the force-unwrap
        // throws.
        viewModel!!.getItems()?.observe(this) { items ->
            for (i in items.indices) {
                // Example: itemIndex 1 with itemStatus 0 shows milkEnableDisable, hides
                // selectTimeMilk and leaves isMilkEnable false. With itemStatus 1 the time row
                // appears with defaultTime formatted by DateUtils, and the flag becomes true.
                if (items[i].itemIndex == 1) {
                    if(items[i].itemStatus != 1){
                        binding.milkEnableDisable.visibility = View.VISIBLE
                        binding.selectTimeMilk.visibility = View.GONE
                    } else {
                        binding.selectTimeMilk.visibility = View.VISIBLE
                        binding.milkEnableDisable.visibility = View.GONE
                        binding.tvTimeMilk.text = DateUtils.getFormattedTime(items[i].defaultTime!!)
                    }
                    // The flag is written after the views, and on every emission, so a status
                    // change in the data also changes which path the next tap on this card takes.
                    isMilkEnable = items[i].itemStatus == 1
                    binding.milk.text = items[i].itemName
                    // chooseIcon must be non-null here, because setChooseIcon force-unwraps it.
                    // The drawable passed in is only the placeholder used when a picked image is
                    // loaded.
                    setChooseIcon(binding.milkIcon, items[i].chooseIcon, R.drawable.milk_icon)
                }
                // Same pattern as milk, but for index 2 and the water views.
                if (items[i].itemIndex == 2) {
                    if(items[i].itemStatus != 1){
                        binding.waterEnableDisable.visibility = View.VISIBLE
                        binding.selectTimeWater.visibility = View.GONE
                    }
                    else {
                        binding.selectTimeWater.visibility = View.VISIBLE
                        binding.waterEnableDisable.visibility = View.GONE
                        binding.tvTimeWater.text = DateUtils.getFormattedTime(items[i].defaultTime!!)
                    }
                    binding.water.text = items[i].itemName
                    isWaterEnable = items[i].itemStatus == 1
                    setChooseIcon(binding.waterIcon, items[i].chooseIcon, R.drawable.water)
                }
                // Same pattern for index 3 and the maid views.
                if (items[i].itemIndex == 3) {
                    if(items[i].itemStatus != 1){
                        binding.maidEnableDisable.visibility = View.VISIBLE
                        binding.selectTimeMaid.visibility = View.GONE
                    }else {
                        binding.selectTimeMaid.visibility = View.VISIBLE
                        binding.maidEnableDisable.visibility = View.GONE
                        binding.tvTimeMaid.text = DateUtils.getFormattedTime(items[i].defaultTime!!)
                    }
                    isMaidEnable = items[i].itemStatus == 1
                    binding.maid.text = items[i].itemName
                    setChooseIcon(binding.maidIcon, items[i].chooseIcon, R.drawable.maid)

                }
                // Same pattern for index 4 and the flower views.
                if (items[i].itemIndex == 4) {
                    if(items[i].itemStatus != 1){
                        binding.flowerEnableDisable.visibility = View.VISIBLE
                        binding.selectTimeFlower.visibility = View.GONE
                    }
                    else {
                        binding.selectTimeFlower.visibility = View.VISIBLE
                        binding.flowerEnableDisable.visibility = View.GONE
                        binding.tvTimeFlower.text = DateUtils.getFormattedTime(items[i].defaultTime!!)
                    }
                    binding.flower.text = items[i].itemName
                    isFlowerEnable = items[i].itemStatus == 1
                    setChooseIcon(binding.flowerIcon, items[i].chooseIcon, R.drawable.flower)
                }
                // Same pattern for index 5 and the car views; note that the field written here is
                // spelled isCarEnabel.
                if (items[i].itemIndex == 5) {
                    if(items[i].itemStatus != 1){
                        binding.carEnableDisable.visibility = View.VISIBLE
                        binding.selectTimeCar.visibility = View.GONE
                    }
                    else {
                        binding.selectTimeCar.visibility = View.VISIBLE
                        binding.carEnableDisable.visibility = View.GONE
                        binding.tvTimeCar.text = DateUtils.getFormattedTime(items[i].defaultTime!!)
                    }
                    isCarEnabel = items[i].itemStatus == 1
                    binding.car.text = items[i].itemName
                    setChooseIcon(binding.carCleanerIcon, items[i].chooseIcon, R.drawable.car_cleaner)
                }
                // Same pattern for index 6 and the driver views.
                if (items[i].itemIndex == 6) {
                    if(items[i].itemStatus != 1){
                        binding.driverEnableDisable.visibility = View.VISIBLE
                        binding.selectTimeDriver.visibility = View.GONE
                    }
                    else {
                        binding.selectTimeDriver.visibility = View.VISIBLE
                        binding.driverEnableDisable.visibility = View.GONE
                        binding.tvTimeDriver.text = DateUtils.getFormattedTime(items[i].defaultTime!!)
                    }
                    isDriverEnable = items[i].itemStatus == 1
                    binding.driver.text = items[i].itemName
                    setChooseIcon(binding.driverIcon, items[i].chooseIcon, R.drawable.driver)
                }
                if (items[i].itemIndex == 7) {
                    // The pro preference is read again on each emission. A change in that
                    // preference therefore shows only when the list next emits.
                    if (Singleton.getAppPrefInstance(this).isPro){
                        binding.redDotNewsPaper.visibility = View.GONE
                        if(items[i].itemStatus != 1){
                            binding.newsPaperEnableDisable.visibility = View.VISIBLE
                            binding.selectTimeNewsPaper.visibility = View.GONE
                        }else {
                            binding.selectTimeNewsPaper.visibility = View.VISIBLE
                            binding.newsPaperEnableDisable.visibility = View.GONE
                            binding.tvTimeNewsPaper.text = DateUtils.getFormattedTime(items[i].defaultTime!!)
                        }
                        isNewsPaperEnable = items[i].itemStatus == 1
                        binding.newsPaper.text = items[i].itemName
                        setChooseIcon(binding.newsPaperIcon, items[i].chooseIcon, R.drawable.news_paper)
                    }else{
                        binding.redDotNewsPaper.visibility = View.VISIBLE
                        binding.newsPaperNotify.setCardBackgroundColor(resources.getColor(R.color.grey_bg))
                        isNewsPaperEnable = items[i].itemStatus == 1
                        binding.newsPaper.text = items[i].itemName
                        setChooseIcon(binding.newsPaperIcon, items[i].chooseIcon, R.drawable.news_paper)
                    }
                }
                // Same pro gating as item 7, applied to index 8 and the office boy views.
                if (items[i].itemIndex == 8) {
                    if (Singleton.getAppPrefInstance(this).isPro){
                        binding.redDotOfficeBoy.visibility = View.GONE
                        if(items[i].itemStatus != 1){
                            binding.officeBoyEnableDisable.visibility = View.VISIBLE
                            binding.selectTimeOfficeBoy.visibility = View.GONE
                        }else {
                            binding.selectTimeOfficeBoy.visibility = View.VISIBLE
                            binding.officeBoyEnableDisable.visibility = View.GONE
                            binding.tvTimeOfficeBoy.text = DateUtils.getFormattedTime(items[i].defaultTime!!)
                        }
                        isOfficeBoyEnable = items[i].itemStatus == 1
                        binding.officeBoy.text = items[i].itemName
                        setChooseIcon(binding.officeBoyIcon, items[i].chooseIcon, R.drawable.office_boy)
                    }else{
                        binding.redDotOfficeBoy.visibility = View.VISIBLE
                        binding.officeBoyNotify.setCardBackgroundColor(resources.getColor(R.color.grey_bg))
                        isOfficeBoyEnable = items[i].itemStatus == 1
                        binding.officeBoy.text = items[i].itemName
                        setChooseIcon(binding.officeBoyIcon, items[i].chooseIcon, R.drawable.office_boy)
                    }

                }
            }
        }
    }

    /**
     * view must be an ImageView, or the cast throws. selectedIcon must be non-null.
     */
    private fun setChooseIcon(view: View, selectedIcon: String?, placeHolder: Int) {
        val imageView = view as ImageView
        // A path means a picked image; otherwise the name of a bundled drawable
        if (selectedIcon!!.contains("/")) {
            val uri = Uri.parse(selectedIcon)
            Utils.loadImage(this, uri, imageView, placeHolder)
        } else {
            // With a null defType, the "@drawable/name" form lets getIdentifier resolve the name
            // inside this app's package. A name with no matching drawable yields 0, and
            // getDrawable(0) then throws, so stored names must match bundled drawables.
            val resourceName = "@drawable/$selectedIcon"
            var imageResource = 0
            imageResource = resources.getIdentifier(resourceName, null, packageName)
            imageView.setImageDrawable(resources.getDrawable(imageResource))
        }
    }

    /**
     * Each card id maps to a fixed item index, the same one fetchDataHomePage uses. An enabled
     * item opens EditNotificationFragment with that index under the key "index"; a disabled one
     * opens openAlertDialog with the card's current label and the index. Example: tapping
     * waterNotify while isWaterEnable is false calls openAlertDialog with the water label text and
     * 2. Ids with no branch are ignored.
     */
    override fun onClickedListener(view: View) {
        // A val with no initializer, assigned at most once in whichever branch runs.
        val bundle:  Bundle
        when(view.id) {
            R.id.officeBoyNotify -> {
                // The pro check comes before the enabled check, so non-pro users are sent to
                // Utils.getRemoveAdsActivity whatever the item's status.
                if (!Singleton.getAppPrefInstance(this).isPro){
                    Utils.getRemoveAdsActivity(this)
                    return
                }
                if (isOfficeBoyEnable) {
                    MixPanelUtils.track(this, "NotificationSetting", "Click", "Office Boy")
                    bundle = Bundle()
                    bundle.putInt("index", 8)
                    val editNotificationFragment = EditNotificationFragment()
                    editNotificationFragment.arguments = bundle
                    editNotificationFragment.show(
                        supportFragmentManager,
                        "EditNotificationFragment"
                    )
                }else{
                    openAlertDialog(binding.officeBoy.text.toString(), 8)
                }
            }
            R.id.newsPaperNotify -> {
                // Same pro gate as the office boy card, for index 7.
                if (!Singleton.getAppPrefInstance(this).isPro){
                    Utils.getRemoveAdsActivity(this)
                    return
                }
                if (isNewsPaperEnable) {
                    MixPanelUtils.track(this, "NotificationSetting", "Click", "News Paper")
                    bundle = Bundle()
                    bundle.putInt("index", 7)
                    val editNotificationFragment = EditNotificationFragment()
                    editNotificationFragment.arguments = bundle
                    editNotificationFragment.show(
                        supportFragmentManager,
                        "EditNotificationFragment"
                    )
                }else{
                    openAlertDialog(binding.newsPaper.text.toString(), 7)
                }
            }
            // Cards 1 to 6 have no pro gate and go straight to the enabled check.
            R.id.driverNotify -> {
                if (isDriverEnable) {
                    MixPanelUtils.track(this, "NotificationSetting", "Click", "Driver")
                    bundle = Bundle()
                    bundle.putInt("index", 6)
                    val editNotificationFragment = EditNotificationFragment()
                    editNotificationFragment.arguments = bundle
                    editNotificationFragment.show(
                        supportFragmentManager,
                        "EditNotificationFragment"
                    )
                }else{
                    openAlertDialog(binding.driver.text.toString(), 6)
                }
            }
            R.id.carNotify -> {
                if (isCarEnabel) {
                    MixPanelUtils.track(this, "NotificationSetting", "Click", "Car")
                    bundle = Bundle()
                    bundle.putInt("index", 5)
                    val editNotificationFragment = EditNotificationFragment()
                    editNotificationFragment.arguments = bundle
                    editNotificationFragment.show(
                        supportFragmentManager,
                        "EditNotificationFragment"
                    )
                }
                else{
                    openAlertDialog(binding.car.text.toString(), 5)
                }
            }
            R.id.flowerNotify -> {
                if (isFlowerEnable) {
                    MixPanelUtils.track(this, "NotificationSetting", "Click", "Flower")
                    bundle = Bundle()
                    bundle.putInt("index", 4)
                    val editNotificationFragment = EditNotificationFragment()
                    editNotificationFragment.arguments = bundle
                    editNotificationFragment.show(
                        supportFragmentManager,
                        "EditNotificationFragment"
                    )
                }
                else{
                    openAlertDialog(binding.flower.text.toString(), 4)
                }
            }
            R.id.maidNotify -> {
                if (isMaidEnable) {
                    MixPanelUtils.track(this, "NotificationSetting", "Click", "Maid")
                    bundle = Bundle()
                    bundle.putInt("index", 3)
                    val editNotificationFragment = EditNotificationFragment()
                    editNotificationFragment.arguments = bundle
                    editNotificationFragment.show(
                        supportFragmentManager,
                        "EditNotificationFragment"
                    )
                }
                else{
                    openAlertDialog(binding.maid.text.toString(), 3)
                }
            }
            R.id.waterNotify -> {
                if (isWaterEnable) {
                    MixPanelUtils.track(this, "NotificationSetting", "Click", "Water")
                    bundle = Bundle()
                    bundle.putInt("index", 2)
                    val editNotificationFragment = EditNotificationFragment()
                    editNotificationFragment.arguments = bundle
                    editNotificationFragment.show(
                        supportFragmentManager,
                        "EditNotificationFragment"
                    )
                }
                else{
                    openAlertDialog(binding.water.text.toString(), 2)
                }
            }
            R.id.milkNotify -> {
                if (isMilkEnable) {
                    MixPanelUtils.track(this, "NotificationSetting", "Click", "Milk")
                    bundle = Bundle()
                    bundle.putInt("index", 1)
                    val editNotificationFragment = EditNotificationFragment()
                    editNotificationFragment.arguments = bundle
                    editNotificationFragment.show(
                        supportFragmentManager,
                        "EditNotificationFragment"
                    )
                }
                else{
                    openAlertDialog(binding.milk.text.toString(), 1)
                }
            }
        }
    }
    override fun onClickedLanguage(view: View) {
        TODO("Not yet implemented")
    }


    /**
     * index is passed through unchanged to AddItemFragment, so it must be one of the itemIndex
     * values 1 to 8. itemName fills the placeholder in the disable_item_message string.
     */
    fun openAlertDialog(itemName: String, index: Int) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(getString(R.string.disable_item_message, itemName))
        // The positive button opens AddItemFragment for this index and then closes the dialog. Any
        // redraw after enabling comes from the observed list emitting again, not from this code.
        alertDialog.setPositiveButton(R.string.enabled) { dialog, which ->
            MixPanelUtils.track(this, "NotificationSetting", "Click", "Enable Item")
            val bundle = Bundle()
            bundle.putInt("index", index)
            val addItemFragment = AddItemFragment()
            addItemFragment.arguments = bundle
            addItemFragment.show(
                supportFragmentManager,
                "AddItemFragment"
            )
            dialog.dismiss()
        }
        // The negative button only cancels the dialog and changes nothing else.
        alertDialog.setNegativeButton(R.string.ok) { dialog, which ->
            dialog.cancel()
        }
        alertDialog.show()
    }

    /**
     * Called only from onCreate on API 30 and above, after binding is set.
     */
    private fun androidAppInfoSettingsMessage(){
        // The span offsets 45 to 62 are hard-coded to cover "App Info Settings" in this exact
        // text. Any edit to the sentence before or inside that phrase must move both offsets to
        // match.
        val str = "To get daily notification on time, Go to the App Info Settings -> Battery Uses -> Enable 'Allow Background Activity'"
        val ss = SpannableString(str)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the system App Info page for this app's own package, built as a "package"
                // URI from packageName.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }

            // Keeps the base link styling and then forces red, underlined text for the clickable
            // phrase.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.RED
                ds.isUnderlineText = true
            }
        }

        // 'App Info Settings' span
        ss.setSpan(clickableSpan, 45, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAppInfo.text = ss
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would show but never open the settings page.
        binding.tvAppInfo.movementMethod = LinkMovementMethod.getInstance()
    }
}
