/*
 * Shows one tracked item's entries for the date range passed in the intent, lets the user record
 * today's entry and shares a text summary. onCreate reads the extras and loads the ItemTable
 * synchronously. It then observes two view-model streams: today's entry count decides whether the
 * entry form is shown, and the range's entries are rebuilt into one row per day, newest first,
 * while fetchRecords recomputes the totals. The ItemTable flags pick the mode, with amount checked
 * before quantity and plain yes/no as the fallback. The yes/no buttons set actionStatus for
 * insertTodayEntry, and the totals and row list cached here are read again by whatsappShare.
 * Calculator results come back through onActivityResult, matched by request code.
 */
package com.renvoria.itemDetails

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.renvoria.AdsViewActivity
import com.renvoria.BaseAppCompactActivity
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.databinding.ActivityItemDetailsBinding
import com.renvoria.interfaces.ItemDetailsCallBack
import com.renvoria.keypad_calculator.CalculatorActivity
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.utils.DateUtils
import com.renvoria.utils.EnglishNumberToWords
import com.renvoria.utils.IndianNumberToWords
import com.renvoria.utils.Keys
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils

/**
 * The adapter calls back through onItemClick, and the view model calls updateEntry once this
 * activity is registered as its callback in onCreate.
 */
class ItemDetailsActivity : BaseAppCompactActivity(), ItemDetailsAdapter.Callback, ItemDetailsCallBack {

    /**
     * Range bounds as the ints that DateUtils expects; they stay 0 when the launching intent lacks
     * the extras.
     */
    var startDate = 0
    var endDate = 0
    /**
     * Only overwritten when the advance field is not blank, so a later save with a blank field
     * reuses the value from the previous save made on this screen.
     */
    var advanceAmount: Double = 0.0
    /**
     * These totals are written by fetchRecords and read back by whatsappShare. Only the total
     * matching the current mode is refreshed; daysCount is refreshed in every mode.
     */
    var daysCount: Int? = 0
    var totalDaysCount: Int? = 0
    var totalAmt: Double? = 0.0
    var totalQty: Double? = 0.0

    /**
     * Keyed by day of month, from 1 up to the last day shown, and recreated on every entries
     * emission. Its insertion order gives ascending days.
     */
    var entriesByDay: LinkedHashMap<Int, EntryTable>? = null
    lateinit var trackItem: String
    var detailsViewModel: ItemDetailsViewModel? = null
    var itemDetailsAdapter: ItemDetailsAdapter? = null
    /**
     * 1 means yes and 0 means no. It is stored in the saved entry and, when 1, turns on the
     * positive-value check in insertTodayEntry.
     */
    var actionStatus: Int = 1

    lateinit var itemTable: ItemTable

    /**
     * Day rows in descending order, handed to the adapter and reused by whatsappShare.
     */
    var list = ArrayList<EntryTable>()

    lateinit var activityItemDetailsBinding: ActivityItemDetailsBinding

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityItemDetailsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_item_details)
        hideActionBar()

        // The launching intent must carry the item name; without it, the !! throws before anything
        // is shown.
        trackItem = intent.getStringExtra("item")!!
        startDate = intent.getIntExtra("startDate", startDate)
        endDate = intent.getIntExtra("endDate", endDate)

        MixPanelUtils.track(this, "ItemDetails", "Item Name", trackItem)

        detailsViewModel = ViewModelProvider.AndroidViewModelFactory(application)
            .create(ItemDetailsViewModel::class.java)

        // A blocking lookup whose result must not be null. It has to run before the binding, the
        // adapter and the mode checks below, which all read itemTable.
        itemTable = detailsViewModel?.getItem(trackItem)!!

        activityItemDetailsBinding.viewModel = detailsViewModel
        activityItemDetailsBinding.itemTable = itemTable
        // Without this registration, updateEntry would never receive the value changes that drive
        // the error text and the amount-in-words label.
        detailsViewModel?.itemDetailsCallBack = this

        activityItemDetailsBinding.yearText.text =
            DateUtils.getFormattedYear(this.startDate)

        activityItemDetailsBinding.advanceAmtCurrency.setText(
            Utils.getCurrencySymbol(this, itemTable.trackAmt))

        // Read once at creation and captured by the click handlers below, so a status change while
        // this screen is open only takes effect after it is recreated.
        var isPro = Singleton.getAppPrefInstance(this).isPro
        var isPremium = Singleton.getAppPrefInstance(this).isPremium

        // The entry form matters only while nothing has been saved today; a count of 1 or more
        // hides it.
        detailsViewModel?.isTodayEntry(
            DateUtils.getTodayStartDate(),
            DateUtils.getTodayEndDate(),
            trackItem
        )?.observe(
            this
        ) { todayEntryCount ->
            if (todayEntryCount != null && todayEntryCount == 0) {
                val monthsDate = DateUtils.getMonthsDate(endDate);
                val todayMonths = DateUtils.getTodayMonths();
                val year = DateUtils.getYear(endDate);
                val todayYear = DateUtils.getTodayYear();
                // The form appears only when the range ends in the current month and year. If the
                // user is viewing last month, it stays hidden even when today has no entry.
                if (monthsDate == todayMonths && year == todayYear) {
                    activityItemDetailsBinding.ctLayout.visibility = View.VISIBLE
                } else {
                    activityItemDetailsBinding.ctLayout.visibility = View.GONE
                }

                activityItemDetailsBinding.errorText.visibility = View.GONE
                activityItemDetailsBinding.advanceAmt.setText("")
                // Amount mode wins when both flags are 1. Only this mode offers the calculator,
                // and the field is prefilled with the item's default amount and currency.
                if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
                    activityItemDetailsBinding.calculater.visibility = View.VISIBLE
                    activityItemDetailsBinding.priceAndQuantity.setText(itemTable.defaultAmount.toString())
                    activityItemDetailsBinding.qtyNameAndCurrency.setText(
                        Utils.getCurrencySymbol(this@ItemDetailsActivity, itemTable.trackAmt))
                    activityItemDetailsBinding.getProductToday.text =
                        resources.getString(
                            R.string.get_milk_today,
                            trackItem
                        )
                    activityItemDetailsBinding.milkQtyText.text = resources.getString(
                        R.string.how_much_milk_did_you_get_today,
                        trackItem
                    )
                } else if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
                    // Quantity mode: no calculator, and the field is prefilled with the default
                    // quantity, labelled with the item's unit text.
                    activityItemDetailsBinding.calculater.visibility = View.GONE
                    activityItemDetailsBinding.priceAndQuantity.setText(itemTable.defaultQuantity.toString())
                    activityItemDetailsBinding.qtyNameAndCurrency.setText(itemTable.trackQty)
                    activityItemDetailsBinding.getProductToday.text =
                        resources.getString(
                            R.string.get_milk_today,
                            trackItem
                        )
                    activityItemDetailsBinding.milkQtyText.text = resources.getString(
                        R.string.how_much_milk_did_you_get_today,
                        trackItem
                    )

                } else {
                    // Neither value is tracked, so only the yes/no question remains, and the value
                    // row and its prompt are hidden.
                    activityItemDetailsBinding.calculater.visibility = View.GONE
                    activityItemDetailsBinding.getProductToday.text = resources.getString(
                        R.string.get_today,
                        trackItem
                    )
                    activityItemDetailsBinding.llQtyAmt.visibility = View.GONE
                    activityItemDetailsBinding.milkQtyText.visibility = View.GONE
                }

            } else {
                // Today already has an entry, so the form stays hidden.
                activityItemDetailsBinding.ctLayout.visibility = View.GONE
            }

        }

        activityItemDetailsBinding.yesButton.setOnClickListener {

            MixPanelUtils.track(this@ItemDetailsActivity, "ItemDetails", "Tap", "Yes")

            actionStatus = 1;

            activityItemDetailsBinding.yesButton.setBackgroundResource(R.drawable.button_green_bg);
            activityItemDetailsBinding.yesButton.setTextColor(resources.getColor(R.color.white))
            activityItemDetailsBinding.noButton.setBackgroundResource(R.drawable.button_unselected_bg);
            activityItemDetailsBinding.noButton.setTextColor(resources.getColor(R.color.red))
            // Re-enables the value field that the No button disables.
            activityItemDetailsBinding.priceAndQuantity.isEnabled = true
        }

        activityItemDetailsBinding.noButton.setOnClickListener {

            MixPanelUtils.track(this@ItemDetailsActivity, "ItemDetails", "Tap", "No")

            // With No selected, insertTodayEntry skips the value check, and the cleared field
            // parses to 0.0 for quantity and amount.
            actionStatus = 0;
            activityItemDetailsBinding.noButton.setBackgroundResource(R.drawable.button_grey_bg);
            activityItemDetailsBinding.noButton.setTextColor(resources.getColor(R.color.white))
            activityItemDetailsBinding.yesButton.setBackgroundResource(R.drawable.button_unselected_bg);
            activityItemDetailsBinding.yesButton.setTextColor(resources.getColor(R.color.red))
            activityItemDetailsBinding.priceAndQuantity.setText("")
            activityItemDetailsBinding.priceAndQuantity.isEnabled = false
            activityItemDetailsBinding.errorText.visibility = View.GONE
        }

        activityItemDetailsBinding.rightActionImg.setOnClickListener {
            activityItemDetailsBinding.errorText.visibility = View.GONE
            insertTodayEntry()
        }

        activityItemDetailsBinding.backImg.setOnClickListener {
            finish()
        }

        activityItemDetailsBinding.calculater.setOnClickListener {

            MixPanelUtils.track(this@ItemDetailsActivity, "ItemDetails", "Tap", "Calculator")

            // This request code fills the value field in onActivityResult.
            startActivityForResult(
                Intent(this@ItemDetailsActivity, CalculatorActivity::class.java),
                Keys.REQUEST_CODE_CALCULATOR
            );
        }

        // The advance calculator is for pro users only; other users are sent to the remove-ads
        // screen, matching the disabled advance field set up further down.
        activityItemDetailsBinding.calculaterAdvanceAmt.setOnClickListener {

            if (isPro) {

                MixPanelUtils.track(this@ItemDetailsActivity, "ItemDetails", "Tap", "Calculator")

                // This request code fills the advance field in onActivityResult.
                startActivityForResult(
                    Intent(this@ItemDetailsActivity, CalculatorActivity::class.java),
                    Keys.REQUEST_CODE_CALCULATOR_ADVANCE_AMT
                );
            }else{
                Utils.getRemoveAdsActivity(this)
            }
        }

        activityItemDetailsBinding.whatsappShare.setOnClickListener {

            MixPanelUtils.track(this@ItemDetailsActivity, "ItemDetails", "Tap", "WhatsappShare")

            whatsappShare()
        }

        activityItemDetailsBinding.tvClose.setOnClickListener {

            MixPanelUtils.track(this@ItemDetailsActivity, "ItemDetails", "Tap", "Remove Ads")

            Utils.getRemoveAdsActivity(this)
        }


        activityItemDetailsBinding.clearField.setOnClickListener {
            activityItemDetailsBinding.priceAndQuantity.setText("")
        }

        activityItemDetailsBinding.clearAdvanceAmtField.setOnClickListener {
            // The same pro gate as the advance calculator, since non-pro users cannot edit that
            // field anyway.
            if (isPro) {
                activityItemDetailsBinding.advanceAmt.setText("")
            }else{
                Utils.getRemoveAdsActivity(this)
            }
        }

        // Every emission for the range rebuilds the rows and totals from scratch, so a save or
        // edit made elsewhere shows up here without extra calls.
        detailsViewModel?.getEntries(startDate, endDate, trackItem)
            ?.observe(this, object : Observer<List<EntryTable>?> {

                override fun onChanged(entries: List<EntryTable>?) {
                    entriesByDay = LinkedHashMap<Int, EntryTable>()
                    // Runs the synchronous count and sum queries so the summary text matches the
                    // emission being processed.
                    fetchRecords(startDate, endDate)
                    var totalDays = 0
                    val monthsDate = DateUtils.getMonthsDate(endDate);
                    val todayMonths = DateUtils.getTodayMonths();
                    val year = DateUtils.getYear(endDate);
                    val todayYear = DateUtils.getTodayYear();

                    // For the current month, rows stop at today's day; otherwise every day of the
                    // month is shown. For example, if today is the 14th of the current month there
                    // are 14 rows, and a past 30-day month gives 30.
                    totalDays =
                        if (monthsDate == todayMonths && year == todayYear) {
                            DateUtils.getTodayDays()
                        } else {
                            DateUtils.getDaysInMonth(endDate)
                        }

                    // One row per day; days without a stored entry get an empty placeholder
                    for (i in 1..totalDays) {
                        // Assumes the emission is not null. Each day is a linear scan, so the cost
                        // grows as days times entries.
                        var pair = dayContains(entries!!, i)
                        if (pair.first) {
                            entriesByDay!![i] = pair.second!!
                        } else {
                            // A placeholder row for a day with no entry. Its empty trackItem is
                            // what whatsappShare tests to mark the day as missing.
                            val newEntryDate = DateUtils.getNewEntryDate(startDate, i)
                            val entryTable = EntryTable(newEntryDate, "", 0.0, 0.0, "", 0, 0.0)
                            entriesByDay!![i] = entryTable
                        }
                    }

                    list.clear()


                    entriesByDay?.entries?.forEach {
                        list.add(it.value)
                    }
                    // Reversing the ascending map order puts the most recent day at the top.
                    list.reverse()
                    itemDetailsAdapter?.setEntries(list)
                }

            })

        activityItemDetailsBinding.detailsRecycleView.layoutManager = LinearLayoutManager(this)
        // LiveData delivers to an observer only once the activity has started, so the entries
        // observer above finds this adapter already set.
        itemDetailsAdapter = ItemDetailsAdapter(this, itemTable, this)
        activityItemDetailsBinding.detailsRecycleView.adapter = itemDetailsAdapter

        setLocale(this)

        // For non-pro users, the advance amount field is greyed out and disabled.
        if (!isPro) {
            activityItemDetailsBinding.redDot.visibility = View.VISIBLE
            activityItemDetailsBinding.llAdvanceAmount.setBackgroundResource(R.drawable.grey_bg)
            activityItemDetailsBinding.advanceAmt.setBackgroundResource(R.drawable.grey_bg)
            activityItemDetailsBinding.advanceAmt.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.light_gray))
            activityItemDetailsBinding.advanceAmt.isEnabled = false
            activityItemDetailsBinding.advanceAmtCurrency.setBackgroundColor(resources.getColor(R.color.light_gray))
        }

        // Pro or premium users see no banner. For other users, the close label is shown later by
        // the ad listener once a banner loads.
        if (isPro || isPremium) {
            activityItemDetailsBinding.adView.visibility = View.GONE
            activityItemDetailsBinding.tvClose.visibility = View.GONE
        } else {
            loadAdMob()
            activityItemDetailsBinding.adView.visibility = View.VISIBLE
        }
    }

    /**
     * Returns (true, entry) for the first entry whose days equals day, and (false, null)
     * otherwise. Entries with null days are skipped, and for duplicate days the earliest in the
     * list wins.
     */
    fun dayContains(
        list: List<EntryTable>,
        day: Int
    ): Pair<Boolean, EntryTable?> {
        var result: Pair<Boolean, EntryTable?> = Pair(false, null)
        for (entryTable in list) {
            if (entryTable.days != null && entryTable.days!! == day) {
                result = Pair(true, entryTable)
                break
            }
        }
        return result
    }

    /**
     * Uses the same mode priority as onCreate, amount before quantity. Each branch queries only
     * its own total, then formats it with the entry count into the summary line.
     */
    fun fetchRecords(startDate: Int, endDate: Int) {

        daysCount = detailsViewModel?.getCountOfEntry(startDate, endDate, trackItem);
        if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
            totalAmt = detailsViewModel?.getAmtDateRange(startDate, endDate, trackItem)

            activityItemDetailsBinding.showTotal.setText(
                this@ItemDetailsActivity.resources.getString(
                    R.string.entry_details_price,
                    daysCount.toString(),
                    trackItem,
                    Utils.getCurrencySymbol(this@ItemDetailsActivity, itemTable.trackAmt),
                    totalAmt.toString()
                )
            )
        } else if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
            totalQty = detailsViewModel?.getTotalQty(startDate, endDate, trackItem)
            activityItemDetailsBinding.showTotal.setText(
                this@ItemDetailsActivity.resources.getString(
                    R.string.entry_details_quantity,
                    totalQty.toString(),
                    itemTable.trackQty,
                    trackItem,
                    daysCount.toString()
                )
            )

        } else {
            // In yes/no mode, the total count is shown next to daysCount in the track_day text.
            totalDaysCount =
                detailsViewModel?.getTotalCountOfEntry(startDate, endDate, trackItem)
            activityItemDetailsBinding.showTotal.setText(
                this@ItemDetailsActivity.resources.getString(
                    R.string.track_day,
                    totalDaysCount.toString(),
                    trackItem,
                    daysCount.toString()

                )
            )
        }
    }

    /**
     * Validation applies only to Yes in a mode that tracks a value. Empty or unparseable text
     * becomes 0.0 and is rejected; for example, "abc" or "0" shows the error and nothing is saved.
     */
    fun insertTodayEntry() {

        if (actionStatus == 1) {
            if (getDoubleValue(activityItemDetailsBinding.priceAndQuantity.text.toString()) <= 0.0) {
                if (itemTable.trackQtyStatus == 1 || itemTable.trackAmtStatus == 1) {//qty
                    // or amount
                    activityItemDetailsBinding.errorText.visibility = View.VISIBLE
                    return
                }
            }
        }

        var quantity = 0.0
        var amount = 0.0

        // If both flags are 1, the same field text is stored as both quantity and amount.
        if (itemTable.trackQtyStatus == 1) {//qty

            quantity =
                getDoubleValue(activityItemDetailsBinding.priceAndQuantity.text.toString())
        }

        if (itemTable.trackAmtStatus == 1) {//amount

            amount =
                getDoubleValue(activityItemDetailsBinding.priceAndQuantity.text.toString())
        }

        if(!activityItemDetailsBinding.advanceAmt.text.toString().isBlank()) {
            advanceAmount =
                getDoubleValue(activityItemDetailsBinding.advanceAmt.text.toString())
        }

        // Constructor order is timestamp, item, quantity, amount, remarks, status, advance, the
        // same order used for the placeholder rows in onCreate.
        val entryTable = EntryTable(
            DateUtils.getCurrentTimeStamp(),
            trackItem,
            quantity,
            amount,
            activityItemDetailsBinding.editRemarks.text.toString(),
            actionStatus,
            advanceAmount
        )

        // The Drive backup update is started after the save request; this method does not wait for
        // either one to complete.
        detailsViewModel?.todayEntry(entryTable)
        MixPanelUtils.track(this@ItemDetailsActivity, "Today Entry Saved")

        GoogleDriveService.updateDriveDb(this)

        // Only the value and remark fields are cleared; the advance field keeps its text.
        activityItemDetailsBinding.priceAndQuantity.setText("")
        activityItemDetailsBinding.editRemarks.setText("")
    }

    /**
     * Turns empty or unparseable text into 0.0, so callers treat bad input the same as zero. For
     * example, "12.5" gives 12.5 and "1,5" gives 0.0.
     */
    fun getDoubleValue(input: String): Double {
        if (input.isEmpty()) {
            return 0.0
        }
        return try {
            input.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * Placeholder rows are clickable too, and they pass an entry with an empty trackItem and a
     * generated date to the edit dialog.
     */
    override fun onItemClick(entryTable: EntryTable) {
        MixPanelUtils.track(this@ItemDetailsActivity, "ItemDetails", "Tap", "Entry")
        val bundle = Bundle()
        bundle.putSerializable("details_index", entryTable)
        bundle.putString("trackItem", this.trackItem)
        val editDetailsFragment = EditDetailsFragment()
        editDetailsFragment.arguments = bundle
        editDetailsFragment.show(supportFragmentManager, "EditDetailsFragment")
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, such as a cancelled calculator, leaves both fields unchanged.
        if (resultCode == 3) when (requestCode) {

            // These codes match the launches for the value calculator and the advance
            // calculator. Only the calculator's result code 3 carries a result.
            Keys.REQUEST_CODE_CALCULATOR -> {
                val result = data?.getStringExtra("result")
                activityItemDetailsBinding.priceAndQuantity.setText(result)
            }

            Keys.REQUEST_CODE_CALCULATOR_ADVANCE_AMT -> {
                val result = data?.getStringExtra("result")
                activityItemDetailsBinding.advanceAmt.setText(result)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called with the current value. A positive value clears the error and, in amount mode, shows
     * the amount in words, using the Indian or English form based on preferences.
     */
    override fun updateEntry(tag: String, value: Double) {
        if (tag == Keys.TAG_ON_CHANGED) {

            if (value > 0) {
                activityItemDetailsBinding.errorText.visibility = View.GONE

                if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
                    if (Singleton.getAppPrefInstance(application).numberingSystemStatus == true) {
                        activityItemDetailsBinding.amtTextWord.visibility = View.VISIBLE

                        if (Singleton.getAppPrefInstance(application).numberingSystem.equals("Indian")) {

                            activityItemDetailsBinding.amtTextWord.text =
                                IndianNumberToWords.getAmountInWord(this, value)
                        } else {
                            activityItemDetailsBinding.amtTextWord.text =
                                EnglishNumberToWords.amountInWord(value)
                        }
                    }else{
                        activityItemDetailsBinding.amtTextWord.visibility = View.GONE
                    }
                }
            }else {
                activityItemDetailsBinding.amtTextWord.visibility = View.GONE

                // Truncated toward zero, so "-3.5" becomes -3 and shows the error, while "-0.5"
                // becomes 0 and does not.
                val number =
                    getDoubleValue(activityItemDetailsBinding.priceAndQuantity.text.toString()).toInt()

                // The error only applies when a quantity or an amount is tracked.
                if (itemTable.trackQtyStatus == null || itemTable.trackQtyStatus != 1) {//qty
                    // or amount

                    if (itemTable.trackAmtStatus == null || itemTable.trackAmtStatus != 1) {//qty
                        // or amount
                        return
                    }
                }

                if (number < 0) {
                    activityItemDetailsBinding.errorText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds one line per row in list, newest first. Each line holds the value for the current
     * mode, Yes or No, or a missing marker for placeholder rows, plus any advance paid. A footer
     * follows, using the totals cached by the last fetchRecords, so the text matches what is shown
     * on screen.
     */
    @SuppressLint("SetTextI18n")
    fun whatsappShare(){
        val builder = StringBuilder()

        val size = list.size
        for (i in 0 until size) {

            var quantityOrAmountValue = ""
            list[i].remarks!!

            if (list[i].trackItem?.isNotEmpty() == true) {

                if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {//amount
                    quantityOrAmountValue = list[i].amount.toString()
                } else if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {//qty
                    quantityOrAmountValue = list[i].quantity.toString()
                } else {
                    if (list[i].actionStatus == 1) {
                        quantityOrAmountValue = this.getString(R.string.yes)
                    } else {
                        quantityOrAmountValue = this.getString(R.string.no)
                    }
                }
            } else {
                quantityOrAmountValue =
                    this.getString(R.string.entry_not_exist) + "\u274c"
            }

            // The advance is truncated to a whole number, so 150.75 is shown as 150, and a null
            // advance counts as 0 and adds nothing to the line.
            val advanceAmount = list[i].advanceAmount?.toInt() ?: 0

            var advancePayString = ""
            if (advanceAmount > 0) {
                advancePayString = " (" +  this.getString(R.string.paid) + ": " +
                        advanceAmount.toString() + ")"
            }

            builder.append(
                list[i].timeStampFormat + " => " + " "
                        + quantityOrAmountValue + advancePayString + "\n"
            );

        }

        builder.append("------------------------------\n")
        if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {//amount
            builder.append(
                this@ItemDetailsActivity.resources.getString(
                    R.string.entry_details_price,
                    daysCount.toString(),
                    trackItem,
                    Utils.getCurrencySymbol(
                        this@ItemDetailsActivity,
                        itemTable.trackAmt
                    ).toString(), totalAmt.toString()
                ) + " \n"
            )
        } else if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {//qty
            builder.append(
                this@ItemDetailsActivity.resources.getString(
                    R.string.entry_details_quantity,
                    totalQty.toString(),
                    itemTable.trackQty,
                    trackItem,
                    this.daysCount.toString()
                ) + " \n"
            )
        } else {
            builder.append(
                this.resources.getString(
                    R.string.track_day,
                    this.totalDaysCount.toString(),
                    trackItem,
                    this.daysCount.toString()
                ) + " \n"
            )
        }
        // Read fresh here, unlike onCreate's captured values, so a purchase made while this screen
        // is open is seen at share time.
        var isPro = Singleton.getAppPrefInstance(this).isPro
        var isPremium = Singleton.getAppPrefInstance(this).isPremium

        if (isPro || isPremium) {
            Utils.whatsAppShare(this, builder.toString())
        } else {
            // Non-pro users go through the ads screen, which receives the finished text and the
            // share action as extras.
            val intent = Intent(
                this,
                AdsViewActivity::class.java
            )
            intent.putExtra("message", this.resources.getString(R.string.generating_whatsapp_text))
            intent.putExtra("action", "whatsappShare")
            intent.putExtra("data", builder.toString())
            startActivity(intent)
        }
    }

    /**
     * Initializes the ads SDK, requests a banner for the bound ad view and attaches a listener
     * that logs each ad event to analytics.
     */
    fun loadAdMob() {
        // Initialize MobileAds SDK
        MobileAds.initialize(this)

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad.
        activityItemDetailsBinding.adView.loadAd(adRequest)

        //set the ad listener
        activityItemDetailsBinding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                println("AdListener onAdLoaded")
                // The close label becomes visible only after a banner has loaded, so a failed load
                // leaves it hidden.
                activityItemDetailsBinding.tvClose.visibility = View.VISIBLE
                MixPanelUtils.track(this@ItemDetailsActivity, "AdMob", "Banner", "AD LOADED")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                println("AdListener onAdFailedToLoad " + adError.responseInfo)
                MixPanelUtils.track(this@ItemDetailsActivity, "AdMob", "Banner", "AD FAILED TO LOAD")
            }

            override fun onAdOpened() {
                println("AdListener onAdOpened")
                MixPanelUtils.track(this@ItemDetailsActivity, "AdMob", "Banner", "AD OPENED")
            }

            override fun onAdClicked() {
                println("AdListener onAdClicked")
                MixPanelUtils.track(this@ItemDetailsActivity, "AdMob", "Banner", "AD CLICKED")
            }

            override fun onAdClosed() {
                println("AdListener onAdClosed")
                MixPanelUtils.track(this@ItemDetailsActivity, "AdMob", "Banner", "AD CLOSED")
            }
        }
    }
}
