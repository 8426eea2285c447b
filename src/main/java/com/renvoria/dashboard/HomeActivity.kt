/*
 * Shows the home dashboard: eight fixed tiles keyed by itemIndex 1 to 8, each with a name, an icon
 * and a summary for the month around the selected date. onCreate binds the layout and view model.
 * On a first run it seeds all eight default items; otherwise it restores items 7 and 8 if they are
 * missing. Both paths schedule reminders through Utils.notificationPoint before inserting.
 * fetchDataHomePage observes the item list and sets each tile's enabled flag, background, icon and
 * summary text. onClicked then reads those flags, together with the edit flag, to open the editor,
 * the details screen, an enable dialog or the remove-ads screen.
 */
package com.renvoria.dashboard

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.renvoria.BaseAppCompactActivity
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.addItem.AddItemFragment
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.databinding.ActivityHomeBinding
import com.renvoria.itemDetails.ItemDetailsActivity
import com.renvoria.report.ReportActivity
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.settings.SettingsActivity
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Keys
import com.renvoria.utils.ReadCsv
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is the view model's HomeListener and is set as the binding's home variable, so both
 * the view model and the layout bindings can call into it.
 */
class HomeActivity : BaseAppCompactActivity(), HomeListener {
    lateinit var binding: ActivityHomeBinding
    /**
     * Assigned once in onCreate. Later code reaches it with !! or ?., so nothing here may touch it
     * before onCreate runs.
     */
    var homeViewModel: HomeViewModel? = null
    /**
     * Only the date picker in onClicked changes it. The month bounds below are recomputed from it.
     */
    var selecteDdate = DateUtils.getCurrentTimeStamp()
    /**
     * Month bounds derived from selecteDdate by DateUtils. They are used in every summary query in
     * setEntryDetails and are sent as startDate and endDate extras to ItemDetailsActivity.
     */
    var startDateOfMonths: Int = 0
    var endDateOfMonths: Int = 0
    /**
     * The observer in fetchDataHomePage sets each enabled flag from itemStatus == 1. onClicked
     * reads them to choose between the details screen and the enable dialog. Until the first
     * emission they stay false.
     */
    var isMilkEnable = false
    var isWaterEnable = false
    var isMaidEnable = false
    var isFlowerEnable = false
    var isCarEnabel = false
    var isDriverEnable = false
    var isNewsPaperEnable = false
    var isOfficeBoyEnable = false
    /** The item list observed last; its observer goes before the next one is added. */
    private var items: LiveData<List<ItemTable>>? = null
    /**
     * True while the dashboard is in edit mode. In that mode a tile tap opens AddItemFragment
     * whatever the tile's enabled flag is.
     */
    var edit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.home = this
        hideActionBar()
        // Setting the listener right after creation lets the view model call back into this
        // activity's HomeListener methods.
        homeViewModel = ViewModelProvider.AndroidViewModelFactory(this.application).create(HomeViewModel::class.java)
        binding.viewModel = homeViewModel
        homeViewModel!!.homeListener = this
        setLocale(this)
        manageBackgroundByTimeZone()
        onLanguageSelection()
        // The month bounds must be ready before fetchDataHomePage, because the observer's
        // summaries query with them.
        startDateOfMonths = DateUtils.startDateOfMonths(selecteDdate)
        endDateOfMonths = DateUtils.endDateOfMonths(selecteDdate)
        binding.dateText.setText(DateUtils.getDateFormat(selecteDdate))
        // The count is read before any seeding. A result of 0 is treated as a first run, and the
        // eight defaults are inserted.
        val rowCount = homeViewModel!!.getItemsCount()
        fetchDataHomePage()
        val currencySymbol = Singleton.getAppPrefInstance(this).currencySymbol
        val isPro = Singleton.getAppPrefInstance(this).isPro
        val isPremium = Singleton.getAppPrefInstance(this).isPremium
        // A blank or missing currency symbol starts a CSV read on the IO dispatcher. The seeding
        // below still uses the value read above and does not wait for that job.
        if (currencySymbol.isNullOrBlank()) {
            lifecycleScope.launch(Dispatchers.IO) {
                ReadCsv.readCurrencySymbol(application)
            }
        }
        // First-run seeding builds items whose first constructor argument is the itemIndex 1 to 8
        // that the loop and the observer match on.
        if (rowCount == 0) {
            val items = mutableListOf<ItemTable>()
            items.add(
                ItemTable(
                    1,
                    1,
                    getString(R.string.milk),
                    1,
                    "Litter",
                    0,
                    Utils.getCurrencySymbol(this, currencySymbol),
                    1,
                    "milk_icon",
                    0.0,
                    0.0,
                    DateUtils.getDefaultDate(8, 0),
                    1
                )
            )
            items.add(
                ItemTable(
                    2,
                    1,
                    getString(R.string.water),
                    1,
                    "Bottle",
                    1,
                    Utils.getCurrencySymbol(this, currencySymbol),
                    0,
                    "water",
                    0.0,
                    0.0,
                    DateUtils.getDefaultDate(9, 0),
                    1
                )
            )
            items.add(
                ItemTable(
                    3,
                    1,
                    getString(R.string.maid),
                    1,
                    "",
                    0,
                    Utils.getCurrencySymbol(this, currencySymbol),
                    0,
                    "maid",
                    0.0,
                    0.0,
                    DateUtils.getDefaultDate(10, 0),
                    1
                )
            )
            items.add(
                ItemTable(
                    4,
                    1,
                    getString(R.string.flower),
                    1,
                    "",
                    0,
                    Utils.getCurrencySymbol(this, currencySymbol),
                    1,
                    "flower",
                    0.0,
                    0.0,
                    DateUtils.getDefaultDate(7, 0),
                    1
                )
            )
            items.add(
                ItemTable(
                    5,
                    1,
                    getString(R.string.car_cleaner),
                    1,
                    "",
                    0,
                    Utils.getCurrencySymbol(this, currencySymbol),
                    0,
                    "car_cleaner",
                    0.0,
                    0.0,
                    DateUtils.getDefaultDate(11, 0),
                    1
                )
            )
            items.add(
                ItemTable(
                    6,
                    1,
                    getString(R.string.driver),
                    1,
                    "",
                    0,
                    Utils.getCurrencySymbol(this, currencySymbol),
                    0,
                    "driver",
                    0.0,
                    0.0,
                    DateUtils.getDefaultDate(9, 30),
                    1
                )
            )
            items.add(
                ItemTable(
                    7,
                    1,
                    getString(R.string.item_7),
                    1,
                    "Paper",
                    1,
                    Utils.getCurrencySymbol(this, currencySymbol),
                    0,
                    "news_paper",
                    0.0,
                    0.0,
                    DateUtils.getDefaultDate(10, 30),
                    0
                )
            )
            items.add(
                ItemTable(
                    8,
                    1,
                    getString(R.string.item_8),
                    1,
                    "",
                    0,
                    Utils.getCurrencySymbol(this, currencySymbol),
                    0,
                    "office_boy",
                    0.0,
                    0.0,
                    DateUtils.getDefaultDate(10, 15),
                    0
                )
            )
            for (item in items) {
                // the alarm's request code: the insert below runs later
                item.id = item.itemIndex!!
                // On first run, items 1 to 6 always get a reminder scheduled. Items 7 and 8 get
                // one only when isPro is true. Every item is inserted either way.
                if (item.itemIndex == 7 || item.itemIndex == 8) {
                    if (isPro) {
                        Utils.notificationPoint(this, item)
                    }
                } else {
                    Utils.notificationPoint(this, item)
                }
                homeViewModel!!.insert(item)
            }
        } else {
            // On an existing database only indexes 7 and 8 are rechecked. Items 1 to 6 are left as
            // stored.
            val items = mutableListOf<ItemTable>()
            for (i in 7..8) {
                // Add items 7 and 8 if they are missing
                val itemTable = homeViewModel!!.getItemsIndex(i)
                if (itemTable == null) {
                    if (i == 7) {
                        items.add(
                            ItemTable(
                                7,
                                1,
                                getString(R.string.item_7),
                                1,
                                "Paper",
                                1,
                                "$currencySymbol",
                                0,
                                "news_paper",
                                0.0,
                                0.0,
                                DateUtils.getDefaultDate(9, 30),
                                0
                            )
                        )
                    } else if (i == 8) {
                        items.add(
                            ItemTable(
                                8,
                                1,
                                getString(R.string.item_8),
                                1,
                                "",
                                0,
                                "$currencySymbol",
                                0,
                                "office_boy",
                                0.0,
                                0.0,
                                DateUtils.getDefaultDate(9, 30),
                                0
                            )
                        )
                    }
                } else {
                    // If item 7 or 8 already exists and the user is not pro, its alarm is
                    // cancelled by its stored id. This matches the id = itemIndex rule used when
                    // the alarm was scheduled.
                    if (!isPro) {
                        Utils.cancelAlarm(this, itemTable.id)
                    }
                }
            }
            // Only restored rows for 7 or 8 reach this loop. Each gets a reminder only when isPro
            // is true, and is then inserted.
            for (item in items) {
                // the alarm's request code: the insert below runs later
                item.id = item.itemIndex!!
                if (item.itemIndex == 7 || item.itemIndex == 8) {
                    if (isPro) {
                        Utils.notificationPoint(this, item)
                    }
                } else {
                    Utils.notificationPoint(this, item)
                }
                homeViewModel!!.insert(item)
            }
        }
        // Pro or premium users get both the banner and its close button hidden. Otherwise the
        // banner is shown, and tvClose becomes visible later in onAdLoaded.
        if (isPro || isPremium) {
            binding.adView.visibility = View.GONE
            binding.tvClose.visibility = View.GONE
        } else {
            loadAdMob()
            binding.adView.visibility = View.VISIBLE
        }

        GoogleDriveService.updateDriveDb(this)

        // The notification permission request runs only when DateUtils.oneDayCheck returns true
        // for this context.
        if (DateUtils.oneDayCheck(this)) {
            Utils.notificationPermission(this)
        }
    }

    /**
     * The tiles are refreshed on every return to this screen, for example after the details screen
     * closes. fetchDataHomePage swaps the observer, so repeated resumes do not stack observers.
     */
    override fun onResume() {
        super.onResume()
        fetchDataHomePage()
    }

    /**
     * Re-subscribes to a fresh item list from the view model and redraws tiles on each emission.
     * The loop matches rows by itemIndex. Rows with any other index are ignored. An index absent
     * from the list leaves its tile and flag at their previous values. If two rows share an index,
     * the later one wins because the loop runs in list order.
     */
    fun fetchDataHomePage() {
        items?.removeObservers(this)
        items = homeViewModel!!.getItems()
        items?.observe(this) {
            // Each matched row also runs three view model queries through setEntryDetails, so
            // every emission repeats the month summaries for all listed tiles.
            for (i in it.indices) {
                if (it[i].itemIndex == 1) {
                    isMilkEnable = it[i].itemStatus == 1
                    if (isMilkEnable) {
                        binding.milkLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.milk_bg)
                    } else {
                        binding.milkLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_grey)
                    }
                    binding.milk.text = it[i].itemName
                    setChooseIcon(
                        binding.milkIcon,
                        it[i].chooseIcon,
                        R.drawable.milk_icon
                    )
                    setEntryDetails(binding.milkPrice, it[i])
                }
                if (it[i].itemIndex == 2) {
                    isWaterEnable = it[i].itemStatus == 1
                    binding.water.text = it[i].itemName
                    setChooseIcon(
                        binding.waterIcon,
                        it[i].chooseIcon,
                        R.drawable.water
                    )
                    setEntryDetails(binding.waterPrice, it[i])
                    if (isWaterEnable) {
                        binding.waterLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.water_bg)
                    } else {
                        binding.waterLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_grey)
                    }
                }
                if (it[i].itemIndex == 3) {
                    isMaidEnable = (it[i].itemStatus == 1)
                    binding.maid.text = it[i].itemName
                    setChooseIcon(
                        binding.maidIcon,
                        it[i].chooseIcon,
                        R.drawable.maid
                    )
                    setEntryDetails(binding.maidPrice, it[i])
                    if (isMaidEnable) {
                        binding.maidLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.maid_bg)
                    } else {
                        binding.maidLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_grey)
                    }
                }
                if (it[i].itemIndex == 4) {
                    isFlowerEnable = it[i].itemStatus == 1
                    binding.flower.text = it[i].itemName
                    setChooseIcon(
                        binding.flowerIcon,
                        it[i].chooseIcon,
                        R.drawable.flower
                    )
                    setEntryDetails(binding.flowerPrice, it[i])
                    if (isFlowerEnable) {
                        binding.flowerLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.flower_bg)
                    } else {
                        binding.flowerLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_grey)
                    }
                }
                if (it[i].itemIndex == 5) {
                    isCarEnabel = it[i].itemStatus == 1
                    binding.car.text = it[i].itemName
                    setChooseIcon(
                        binding.carCleanerIcon,
                        it[i].chooseIcon,
                        R.drawable.car_cleaner
                    )
                    setEntryDetails(binding.carPrice, it[i])
                    if (isCarEnabel) {
                        binding.carLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.car_bg)
                    } else {
                        binding.carLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_grey)
                    }
                }
                if (it[i].itemIndex == 6) {
                    isDriverEnable = it[i].itemStatus == 1
                    binding.driver.text = it[i].itemName
                    setChooseIcon(
                        binding.driverIcon,
                        it[i].chooseIcon,
                        R.drawable.driver
                    )
                    setEntryDetails(binding.driverPrice, it[i])
                    if (isDriverEnable) {
                        binding.driverLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.driver_bg)
                    } else {
                        binding.driverLayout.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_grey)
                    }
                }
                // isPro is read fresh on each emission, so a change in pro status shows on the
                // next emission or resume. Without pro, the tile still shows its name, icon and
                // summary, but it stays grey with the red dot and its flag is forced false.
                if (it[i].itemIndex == 7) {
                    if (Singleton.getAppPrefInstance(this).isPro) {
                        binding.redDot7.visibility = View.GONE
                        isNewsPaperEnable = it[i].itemStatus == 1
                        binding.item7Text.text = it[i].itemName
                        setChooseIcon(
                            binding.item7Icon,
                            it[i].chooseIcon,
                            R.drawable.news_paper
                        )
                        setEntryDetails(binding.item7Price, it[i])
                        if (isNewsPaperEnable) {
                            binding.item7.background =
                                ContextCompat.getDrawable(this, R.drawable.news_paper_bg)
                        } else {
                            binding.item7.background =
                                ContextCompat.getDrawable(this, R.drawable.shape_grey)
                        }
                    } else {
                        binding.redDot7.visibility = View.VISIBLE
                        isNewsPaperEnable = false
                        binding.item7Text.text = it[i].itemName
                        setChooseIcon(
                            binding.item7Icon,
                            it[i].chooseIcon,
                            R.drawable.news_paper
                        )
                        setEntryDetails(binding.item7Price, it[i])
                        binding.item7.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_grey)
                    }
                }
                // Item 8 follows the same pro gating as item 7. Without pro, isOfficeBoyEnable is
                // false, so a tap outside edit mode goes to the remove-ads screen.
                if (it[i].itemIndex == 8) {
                    if (Singleton.getAppPrefInstance(this).isPro) {
                        binding.redDot8.visibility = View.GONE
                        isOfficeBoyEnable = it[i].itemStatus == 1
                        binding.item8Text.text = it[i].itemName
                        setChooseIcon(
                            binding.item8Icon,
                            it[i].chooseIcon,
                            R.drawable.office_boy
                        )
                        setEntryDetails(binding.item8price, it[i])
                        if (isOfficeBoyEnable) {
                            binding.item8.background =
                                ContextCompat.getDrawable(this, R.drawable.office_boy_bg)
                        } else {
                            binding.item8.background =
                                ContextCompat.getDrawable(this, R.drawable.shape_grey)
                        }
                    } else {
                        isOfficeBoyEnable = false
                        binding.redDot8.visibility = View.VISIBLE
                        binding.item8Text.text = it[i].itemName
                        setChooseIcon(
                            binding.item8Icon,
                            it[i].chooseIcon,
                            R.drawable.office_boy
                        )
                        setEntryDetails(binding.item8price, it[i])
                        binding.item8.background =
                            ContextCompat.getDrawable(this, R.drawable.shape_grey)
                    }
                }
            }
        }
    }

    /**
     * A null selectedIcon throws on the !! below. A view that is not an ImageView fails the cast.
     * The placeholder is used only on the path branch.
     */
    private fun setChooseIcon(
        view: View,
        selectedIcon: String?,
        placeHolder: Int,
    ) {
        val imageView = view as ImageView
        // A path means a user-chosen image, otherwise a drawable name
        if (selectedIcon!!.contains("/")) {
            Utils.loadImage(this, Uri.parse(selectedIcon), imageView, placeHolder)
        } else {
            // getIdentifier returns 0 for a name with no matching drawable. getDrawable(0) then
            // throws Resources.NotFoundException, so chooseIcon must hold a real drawable name or
            // a path.
            val resourceId =
                resources.getIdentifier("@drawable/$selectedIcon", null, packageName)
            imageView.setImageDrawable(resources.getDrawable(resourceId))
        }
    }

    /**
     * The summary mode is chosen by priority: amount tracking wins over quantity tracking, and
     * quantity wins over a plain day count. Each query is keyed by the item's name string and the
     * current month bounds, so a row matches only entries stored under that same name.
     */
    private fun setEntryDetails(view: TextView, item: ItemTable) {
        if (item.trackAmtStatus == 1) {
            val value = homeViewModel?.getAmtDateRange(
                startDateOfMonths,
                endDateOfMonths,
                item.itemName.toString()
            )
            // The tracked amount value is passed to Utils.getCurrencySymbol, and the query result
            // is appended with plus. A null result therefore shows as the text null after the
            // symbol.
            view.text = Utils.getCurrencySymbol(this, item.trackAmt).plus(value)
        } else if (item.trackQtyStatus == 1) {
            val count = homeViewModel?.getTotalQty(
                startDateOfMonths,
                endDateOfMonths,
                item.itemName.toString()
            )
            // For example, a quantity total of 30 with trackQty "Litter" shows as "30 Litter".
            view.text = "${count} ${item.trackQty}"
        } else {
            val countEntry = homeViewModel?.getCountOfEntry(
                startDateOfMonths,
                endDateOfMonths,
                item.itemName.toString()
            )
            view.text = "${countEntry} Days"
        }
    }


    /**
     * Picks the greeting and background by comparing now with DateUtils.getMillisecondsByTime
     * boundaries. Each band includes its start and excludes its end, because of until. The bands
     * run 6–9 and 9–12 for morning, 12–15 and 15–17 for noon, 17–21 for evening and 21–24, 0–3
     * and 3–6 for night. Any time that matches no band falls to the else branch.
     */
    private fun manageBackgroundByTimeZone() {
        val c = Calendar.getInstance()
        val now = c.timeInMillis
        // The current time is stored in preferences before any band is matched, so it is saved
        // even when the else branch runs.
        Singleton.getAppPrefInstance(this).currentTime = now
        val sixAm = DateUtils.getMillisecondsByTime(6)
        val nineAm = DateUtils.getMillisecondsByTime(9)
        val noon = DateUtils.getMillisecondsByTime(12)
        val threePm = DateUtils.getMillisecondsByTime(15)
        val fivePm = DateUtils.getMillisecondsByTime(17)
        val ninePm = DateUtils.getMillisecondsByTime(21)
        val endOfDay = DateUtils.getMillisecondsByTime(24)
        val threeAm = DateUtils.getMillisecondsByTime(3)
        // when takes the first band that contains now. Bands that overlap at a boundary resolve to
        // the earlier branch.
        when (now) {
            in sixAm until nineAm -> {
                binding.textViewStatus.text = getString(R.string.good_morning)
                loadImage(R.drawable.bg_morming)
            }

            in nineAm until noon -> {
                binding.textViewStatus.text = getString(R.string.good_morning)
                loadImage(R.drawable.morning9pm)
            }

            in noon until threePm -> {
                binding.textViewStatus.text = getString(R.string.good_noon)
                loadImage(R.drawable.morning12pm)
            }

            in threePm until fivePm -> {
                binding.textViewStatus.text = getString(R.string.good_noon)
                loadImage(R.drawable.noon)
            }

            in fivePm until ninePm -> {
                binding.textViewStatus.text = getString(R.string.good_evening)
                loadImage(R.drawable.evening)
            }
            in ninePm until endOfDay -> {
                binding.textViewStatus.text = getString(R.string.good_welcome)
                loadImage(R.drawable.night)
            }
            in DateUtils.getMillisecondsByTime(0) until threeAm -> {
                binding.textViewStatus.text = getString(R.string.good_welcome)
                loadImage(R.drawable.night12am)
            }
            in threeAm until sixAm -> {
                binding.textViewStatus.text = getString(R.string.good_welcome)
                loadImage(R.drawable.after_noon_night)
            }

            else -> {
                binding.textViewStatus.text = getString(R.string.good_welcome)
                loadImage(R.drawable.evening)
            }
        }

    }

    /**
     * Glide decodes the resource asynchronously. The request is tied to this activity's lifecycle
     * through Glide.with(this). onResourceReady sets the result as the header background.
     */
    fun loadImage(drawable: Int) {
        Glide.with(this).load(drawable).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                binding.homePlaceHolder.background = resource
            }

            // Left empty: when Glide clears the target, the background set last is kept.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

        })

    }

    /**
     * Each tile follows one pattern. In edit mode it opens AddItemFragment with its index and
     * default icon name. When enabled it opens ItemDetailsActivity with the tile's displayed name
     * and the month bounds. Otherwise it opens the enable dialog. The name sent is the text the
     * observer copied from itemName, so it matches the key the summaries use.
     */
    override fun onClicked(view: View) {
        when (view.id) {
            R.id.maid_layout -> {
                if (edit) {
                    MixPanelUtils.track(this, "Dashboard", "Tap", "Edit Maid")
                    val bundle = Bundle()
                    bundle.putInt("index", 3)
                    bundle.putString("place_holder", "maid")
                    val addItemFragment = AddItemFragment()
                    addItemFragment.arguments = bundle
                    addItemFragment.show(supportFragmentManager, "AddItemFragment")
                } else {
                    if (isMaidEnable) {
                        MixPanelUtils.track(this, "Dashboard", "Tap", "Maid")
                        startActivity(
                            Intent(this, ItemDetailsActivity::class.java)
                                .putExtra("item", binding.maid.text.toString())
                                .putExtra("startDate", startDateOfMonths)
                                .putExtra("endDate", endDateOfMonths)
                        )
                    } else {
                        openAlertDialog(binding.maid.text.toString(), 3)
                    }
                }
            }
            R.id.milk_layout -> {
                if (edit) {
                    MixPanelUtils.track(this, "Dashboard", "Tap", "Edit Milk")
                    val bundle = Bundle()
                    bundle.putInt("index", 1)
                    bundle.putString("place_holder", "milk_icon")
                    val addItemFragment = AddItemFragment()
                    addItemFragment.arguments = bundle
                    addItemFragment.show(supportFragmentManager, "AddItemFragment")
                } else {
                    if (isMilkEnable) {
                        MixPanelUtils.track(this, "Dashboard", "Tap", "Milk")
                        startActivity(
                            Intent(this, ItemDetailsActivity::class.java)
                                .putExtra("item", binding.milk.text.toString())
                                .putExtra("startDate", startDateOfMonths)
                                .putExtra("endDate", endDateOfMonths)
                        )
                    } else {
                        openAlertDialog(binding.milk.text.toString(), 1)
                    }
                }
            }
            R.id.water_layout -> {
                if (edit) {
                    MixPanelUtils.track(this, "Dashboard", "Tap", "Edit Water")
                    val bundle = Bundle()
                    bundle.putInt("index", 2)
                    bundle.putString("place_holder", "water")
                    val addItemFragment = AddItemFragment()
                    addItemFragment.arguments = bundle
                    addItemFragment.show(supportFragmentManager, "AddItemFragment")
                } else {
                    if (isWaterEnable) {
                        MixPanelUtils.track(this, "Dashboard", "Tap", "Water")
                        startActivity(
                            Intent(this, ItemDetailsActivity::class.java)
                                .putExtra("item", binding.water.text.toString())
                                .putExtra("startDate", startDateOfMonths)
                                .putExtra("endDate", endDateOfMonths)
                        )
                    } else {
                        openAlertDialog(binding.water.text.toString(), 2)

                    }

                }
            }
            R.id.flower_layout -> {
                if (edit) {
                    MixPanelUtils.track(this, "Dashboard", "Tap", "Edit Flower")
                    val bundle = Bundle()
                    bundle.putInt("index", 4)
                    bundle.putString("place_holder", "flower")
                    val addItemFragment = AddItemFragment()
                    addItemFragment.arguments = bundle
                    addItemFragment.show(supportFragmentManager, "AddItemFragment")
                } else {
                    if (isFlowerEnable) {
                        MixPanelUtils.track(this, "Dashboard", "Tap", "Flower")
                        startActivity(
                            Intent(this, ItemDetailsActivity::class.java)
                                .putExtra("item", binding.flower.text.toString())
                                .putExtra("startDate", startDateOfMonths)
                                .putExtra("endDate", endDateOfMonths)
                        )
                    } else {
                        openAlertDialog(binding.flower.text.toString(), 4)
                    }
                }
            }
            R.id.car_layout -> {
                if (edit) {
                    MixPanelUtils.track(this, "Dashboard", "Tap", "Edit Car Cleaner")
                    val bundle = Bundle()
                    bundle.putInt("index", 5)
                    bundle.putString("place_holder", "car_cleaner")
                    val addItemFragment = AddItemFragment()
                    addItemFragment.arguments = bundle
                    addItemFragment.show(supportFragmentManager, "AddItemFragment")
                } else {
                    if (isCarEnabel) {
                        MixPanelUtils.track(this, "Dashboard", "Tap", "Car Cleaner")
                        startActivity(
                            Intent(this, ItemDetailsActivity::class.java)
                                .putExtra("item", binding.car.text.toString())
                                .putExtra("startDate", startDateOfMonths)
                                .putExtra("endDate", endDateOfMonths)
                        )
                    } else {
                        openAlertDialog(binding.car.text.toString(), 5)
                    }
                }
            }
            R.id.driver_layout -> {
                if (edit) {
                    MixPanelUtils.track(this, "Dashboard", "Tap", "Edit Driver")
                    val bundle = Bundle()
                    bundle.putInt("index", 6)
                    bundle.putString("place_holder", "driver")
                    val addItemFragment = AddItemFragment()
                    addItemFragment.arguments = bundle
                    addItemFragment.show(supportFragmentManager, "AddItemFragment")
                } else {
                    if (isDriverEnable) {
                        MixPanelUtils.track(this, "Dashboard", "Tap", "Driver")
                        startActivity(
                            Intent(this, ItemDetailsActivity::class.java)
                                .putExtra("item", binding.driver.text.toString())
                                .putExtra("startDate", startDateOfMonths)
                                .putExtra("endDate", endDateOfMonths)
                        )
                    } else {
                        openAlertDialog(binding.driver.text.toString(), 6)
                    }
                }
            }
            R.id.item7 -> {
                if (edit) {
                    MixPanelUtils.track(this, "Dashboard", "Tap", "Edit News Paper")
                    val bundle = Bundle()
                    bundle.putInt("index", 7)
                    bundle.putString("place_holder", "news_paper")
                    val addItemFragment = AddItemFragment()
                    addItemFragment.arguments = bundle
                    addItemFragment.show(supportFragmentManager, "AddItemFragment")
                } else {
                    if (isNewsPaperEnable) {
                        MixPanelUtils.track(this, "Dashboard", "Tap", "News Paper")
                        startActivity(
                            Intent(this, ItemDetailsActivity::class.java)
                                .putExtra(
                                    "item", binding.item7Text.text.toString()
                                )
                                .putExtra("startDate", startDateOfMonths)
                                .putExtra("endDate", endDateOfMonths)
                        )
                    } else {
                        // Without pro, the flag is always false here, so every non-edit tap on
                        // item 7 goes to the remove-ads screen. The early return skips the enable
                        // dialog. Only a pro user whose item is disabled reaches openAlertDialog.
                        if (!Singleton.getAppPrefInstance(this).isPro) {
                            Utils.getRemoveAdsActivity(this)
                            return
                        }
                        openAlertDialog(binding.item7Text.text.toString(), 7)

                    }
                }

            }
            R.id.item8 -> {
                if (edit) {
                    MixPanelUtils.track(this, "Dashboard", "Tap", "Edit Office Boy")
                    val bundle = Bundle()
                    bundle.putInt("index", 8)
                    bundle.putString("place_holder", "office_boy")
                    val addItemFragment = AddItemFragment()
                    addItemFragment.arguments = bundle
                    addItemFragment.show(supportFragmentManager, "AddItemFragment")
                } else {
                    if (isOfficeBoyEnable) {
                        MixPanelUtils.track(this, "Dashboard", "Tap", "Office Boy")
                        startActivity(
                            Intent(this, ItemDetailsActivity::class.java)
                                .putExtra(
                                    "item", binding.item8Text.text.toString()
                                )
                                .putExtra("startDate", startDateOfMonths)
                                .putExtra("endDate", endDateOfMonths)
                        )
                    } else {
                        // Item 8 gets the same pro gate: the remove-ads screen for non-pro users,
                        // and the enable dialog only for pro users whose item is disabled.
                        if (!Singleton.getAppPrefInstance(this).isPro) {
                            Utils.getRemoveAdsActivity(this)
                            return
                        }
                        openAlertDialog(binding.item8Text.text.toString(), 8)
                    }
                }
            }
            R.id.reportAndPdf -> {
                MixPanelUtils.track(this, "Dashboard", "Tap", "PDF Report")
                startActivity(Intent(this, ReportActivity::class.java))
            }
            R.id.settings -> {
                MixPanelUtils.track(this, "Dashboard", "Tap", "Setting")
                // This request code is the one onActivityResult checks for a language change.
                startActivityForResult(
                    Intent(this, SettingsActivity::class.java),
                    Keys.SETTINGS_LANGUAGE
                )
            }
            R.id.dateText -> {
                MixPanelUtils.track(this, "Dashboard", "Tap", "Select Date")
                val dialog: SelectDateFragment =
                    SelectDateFragment(getDateTime(selecteDdate))
                // The picked year, month and day are written into a fresh Calendar. month goes to
                // Calendar.MONTH unchanged, so the picker must supply Calendar's 0-based months.
                dialog.setListener { picker, year, month, day ->
                    val c = Calendar.getInstance()
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, month)
                    c.set(Calendar.DAY_OF_MONTH, day)
                    // HOUR 0 with AM_PM set to AM gives midnight in the local time zone.
                    // Milliseconds are left as they were, but the division by 1000 below drops
                    // them.
                    c.set(Calendar.HOUR, 0)
                    c.set(Calendar.MINUTE, 0)
                    c.set(Calendar.SECOND, 0)
                    c.set(Calendar.AM_PM, 0)
                    // selecteDdate is kept as epoch seconds in an Int. Every reader of it,
                    // including getDateTime, multiplies by 1000 to get milliseconds again.
                    selecteDdate = (c.timeInMillis / 1000).toInt()
                    // The month bounds are recomputed from the new date before fetchDataHomePage,
                    // so the re-subscribed observer queries the newly picked month.
                    startDateOfMonths = DateUtils.startDateOfMonths(selecteDdate)
                    endDateOfMonths = DateUtils.endDateOfMonths(selecteDdate)
                    binding.dateText.setText(DateUtils.getDateFormat(selecteDdate))
                    // dialog.context!! throws if the fragment is no longer attached when the
                    // callback runs.
                    MixPanelUtils.track(
                        dialog.context!!,
                        "Dashboard",
                        "Selected Date",
                        DateUtils.getDateFormat(selecteDdate)
                    )
                    fetchDataHomePage()
                }
                dialog.show(supportFragmentManager, "MonthYearPickerDialog")
            }
            // Entering edit mode hides settings and report so that only tiles and Done stay
            // actionable. binding.isEditable passes the same flag to the layout.
            R.id.editable -> {
                MixPanelUtils.track(this, "Dashboard", "Tap", "Edit")
                edit = true
                binding.editable.visibility = View.GONE
                binding.editableDone.visibility = View.VISIBLE
                binding.settings.visibility = View.GONE
                binding.reportAndPdf.visibility = View.GONE
                binding.isEditable = edit
            }
            R.id.editableDone -> {
                MixPanelUtils.track(this, "Dashboard", "Tap", "Edit Done")
                edit = false
                binding.editableDone.visibility = View.GONE
                binding.editable.visibility = View.VISIBLE
                binding.settings.visibility = View.VISIBLE
                binding.reportAndPdf.visibility = View.VISIBLE
                binding.isEditable = edit
            }
            R.id.tvClose -> {
                MixPanelUtils.track(this, "Dashboard", "Tap", "Remove Ads")
                Utils.getRemoveAdsActivity(this)
            }
            // The back image leaves edit mode exactly as Done does, but sends no tracking event.
            R.id.backImg -> {
                edit = false
                binding.editableDone.visibility = View.GONE
                binding.editable.visibility = View.VISIBLE
                binding.settings.visibility = View.VISIBLE
                binding.reportAndPdf.visibility = View.VISIBLE
                binding.isEditable = edit
            }

        }

    }

    /**
     * Converts the stored epoch seconds back to a Date. toLong comes before the multiplication: a
     * value of 1,700,000,000 seconds times 1000 exceeds Int's maximum of 2,147,483,647 and would
     * overflow in Int arithmetic.
     */
    fun getDateTime(timeS: Int): Date {
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = timeS.toLong() * 1000
        return cal.time
    }

    override fun toastMessage(any: Any?) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    /**
     * The banner's close button is shown only from onAdLoaded. The other callbacks only print and
     * send a tracking event, so after a failed load tvClose keeps whatever visibility it had.
     */
    override fun loadAdMob() {
        MobileAds.initialize(this)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                println("AdListener onAdLoaded")
                binding.tvClose.visibility = View.VISIBLE
                MixPanelUtils.track(this@HomeActivity, "AdMob", "Banner", "AD LOADED")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                println("AdListener onAdFailedToLoad ${loadAdError.responseInfo}")
                MixPanelUtils.track(this@HomeActivity, "AdMob", "Banner", "AD FAILED TO LOAD")
            }


            override fun onAdOpened() {
                println("AdListener onAdOpened")
                MixPanelUtils.track(this@HomeActivity, "AdMob", "Banner", "AD OPENED")
            }

            override fun onAdClicked() {
                println("AdListener onAdClicked")
                MixPanelUtils.track(this@HomeActivity, "AdMob", "Banner", "AD CLICKED")
            }

            override fun onAdClosed() {
                println("AdListener onAdClosed")
                MixPanelUtils.track(this@HomeActivity, "AdMob", "Banner", "AD CLOSED")
            }
        }
    }

    /**
     * The dialog explains that itemName is disabled. Its positive button opens AddItemFragment
     * with only the index, and no place_holder, unlike the edit-mode path. The negative button
     * just cancels the dialog.
     */
    fun openAlertDialog(itemName: String, index: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.disable_item_message, itemName))
        builder.setPositiveButton(R.string.enabled) { dialogInterface, i ->
            MixPanelUtils.track(this, "Dashboard", "Tap", "Enable ")
            val bundle = Bundle()
            bundle.putInt("index", index)
            val addItemFragment = AddItemFragment()
            addItemFragment.arguments = bundle
            addItemFragment.show(supportFragmentManager, "AddItemFragment")
            dialogInterface.dismiss()
        }

        builder.setNegativeButton(R.string.ok) { dialogInterface, i -> dialogInterface.cancel() }
        builder.show()
    }

    /**
     * Reapplies the fixed labels from resources. It must run after setLocale, both in onCreate and
     * in languageChanged, to pick up the new language. Tile names are not set here; they come from
     * the stored itemName.
     */
    fun onLanguageSelection() {
        binding.textView.setText(R.string.hi)
        binding.editableDone.setText(R.string.done)
        binding.reportText.setText(R.string.report)
        binding.settings.setText(R.string.settings)
        binding.textEdit.setText(R.string.edit)
    }

    /**
     * Requests the messaging token asynchronously and logs it under BKFirebase. An unsuccessful
     * task returns without logging. The try block covers only errors thrown while starting the
     * request, not failures reported inside the callback.
     */
    private fun retrieveToken() {
        println("retrieveToken")
        try {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }
                    if (task.result != null) {
                        Log.i("BKFirebase", task.result)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a RESULT_OK from settings, under the language request code, with isLanguageChange true,
     * triggers a refresh. Any other result is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Keys.SETTINGS_LANGUAGE && resultCode == Activity.RESULT_OK && data?.getBooleanExtra(
                "isLanguageChange",
                false
            ) == true
        ) {
            languageChanged()
        }
    }

    /**
     * setLocale runs first so that getString in the next two calls resolves in the new language.
     * manageBackgroundByTimeZone is rerun to redo the greeting text and background.
     */
    private fun languageChanged() {
        setLocale(this)
        onLanguageSelection()
        manageBackgroundByTimeZone()
    }

    /**
     * super is not called, so back never closes the screen directly. It only shows the exit
     * dialog, and finish runs from that dialog's yes button.
     */
    override fun onBackPressed() {
        existAppDialog()
    }

    /**
     * The dialog can be dismissed by tapping outside it or by pressing back. No cancels it, and
     * only yes tracks an Exit event and finishes the activity.
     */
    fun existAppDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.exist_app))
        builder.setCancelable(true)

        builder.setPositiveButton(
            getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, id ->
                MixPanelUtils.track(this, "Dashboard", "Tap", "Exit")
                finish()
            })

        builder.setNegativeButton(
            getString(R.string.no),
            DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()
            })

        val alert = builder.create()
        alert.show()
    }


}
