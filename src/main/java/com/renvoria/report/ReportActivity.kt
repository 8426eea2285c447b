/*
 * Shows one tracked item's entries for a period, one row per day, with a totals line, PDF export
 * and a text share. Two spinners drive the state. The item spinner sets trackItem, itemTable and
 * the adapter, then calls loadReport. The period spinner and the dialogs call setFilter, then
 * setRange, then loadReport. Each LiveData emission recomputes the totals (fetchRecords) and the
 * rows (reportRows), and downloadPdf and whatsappShare reuse those values. itemTable is set only
 * when an item is chosen, and loadReport returns early until then, so fetchRecords never reads it
 * before that.
 */
package com.renvoria.report

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.renvoria.AdsViewActivity
import com.renvoria.BaseAppCompactActivity
import com.renvoria.DownloadPdf
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.databinding.ActivityReportBinding
import com.renvoria.databinding.DialogDateRangeBinding
import com.renvoria.databinding.FilterDialogBinding
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.utils.DateUtils
import com.renvoria.utils.HtmlConverter
import com.renvoria.utils.PdfConverter
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Report of one item over a period (this month, last month or a date range): one row a day, the
 * totals line, a PDF download and a WhatsApp share. Free users go through AdsViewActivity, and
 * only pro users may choose a period other than this month.
 */
class ReportActivity : BaseAppCompactActivity() {

    /**
     * The current period in epoch seconds. setRange is the only place that changes them.
     */
    var startDate = 0
    var endDate = 0
    /**
     * Totals from the last fetchRecords call. They are nullable because the view model is reached
     * through a safe call, and they are passed as they are to the PDF and share text.
     */
    var daysCount: Int? = 0
    var totalDaysCount: Int? = 0
    var totalAmt: Double? = 0.0
    var totalQty: Double? = 0.0
    /**
     * The last accepted period position. The period spinner's callback compares against it, so the
     * setSelection call inside setFilter does not apply the same filter twice.
     */
    var filterPosition = 0

    /**
     * Empty until the item spinner reports a selection. While empty, loadReport, download and
     * share do nothing.
     */
    var trackItem: String = ""
    /**
     * Reading this before the first item selection throws, which is why every reader runs only
     * after trackItem is set.
     */
    lateinit var itemTable: ItemTable
    var reportViewModel: ReportViewModel? = null
    var reportListAdapter: ReportListAdapter? = null
    /**
     * The LiveData being observed now. It is kept so its observers can be removed before a new
     * period or item is queried.
     */
    var entries: LiveData<List<EntryTable>>? = null
    var itemsName = ArrayList<String>()
    /**
     * Rows from the latest emission, shared with the PDF and share builders.
     */
    var list = ArrayList<EntryTable>()

    lateinit var binding: ActivityReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        binding.activity = this
        setActionBar(getString(R.string.report))
        setLocale(this)

        MixPanelUtils.track(this, "Report")

        // Calling create on the factory builds a new ReportViewModel each time onCreate runs.
        reportViewModel = ViewModelProvider.AndroidViewModelFactory(application)
            .create(ReportViewModel::class.java)

        val isPro = Singleton.getAppPrefInstance(this).isPro
        val isPremium = Singleton.getAppPrefInstance(this).isPremium

        // Only enabled items are listed; items 7 and 8 only for pro users, as on Home.
        reportViewModel?.getItemsName()?.forEach { name ->
            val item = reportViewModel?.getItem(name)
            // A null itemIndex counts as 0. For example, an enabled item with index 6 is listed
            // for everyone, while one with index 7 is listed only when isPro.
            if (item?.itemStatus == 1 && (isPro || (item.itemIndex ?: 0) < 7)) {
                itemsName.add(name)
            }
        }

        binding.reportRecycler.layoutManager = LinearLayoutManager(this)
        // Sets the date labels to this month right away. loadReport returns here because no item
        // has been chosen yet.
        setRange(ReportDateModel(DateUtils.thisMonthStartDate(), DateUtils.thisMonthEndDate()))

        // Once attached, the spinner reports its first item, which selects it and loads its
        // report. If itemsName is empty, nothing is selected and the buttons stay inert.
        binding.itemSpinner.adapter = spinnerAdapter(itemsName)
        binding.itemSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                trackItem = itemsName[position]
                MixPanelUtils.track(this@ReportActivity, "Report", "Item Name", trackItem)
                // The !! throws if the view model has no item under this name.
                itemTable = reportViewModel?.getItem(trackItem)!!
                // The adapter is created once. Later selections only swap its itemTable before
                // reloading.
                if (reportListAdapter == null) {
                    reportListAdapter = ReportListAdapter(this@ReportActivity, itemTable)
                    binding.reportRecycler.adapter = reportListAdapter
                } else {
                    reportListAdapter?.itemTable = itemTable
                }
                loadReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.filterBySpinner.adapter = spinnerAdapter(
            arrayListOf(
                getString(R.string.this_month),
                getString(R.string.last_month),
                getString(R.string.date_range)
            )
        )
        binding.filterBySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selecting the position already in force does nothing. For example, when a free
                // user picks last month, setFilter resets the spinner to 0, and that callback is
                // ignored because filterPosition is still 0.
                if (position != filterPosition) {
                    setFilter(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Choosing the period beyond this month is a pro feature, marked by the red dot.
        if (!isPro) {
            binding.redDot.visibility = View.VISIBLE
        }

        binding.downloadFile.setOnClickListener {
            MixPanelUtils.track(this, "Report", "Tap", "Download PDF")
            // Without a chosen item there are no rows or totals to export.
            if (trackItem.isNotEmpty()) {
                downloadPdf()
            }
        }

        binding.whatssappShareReport.setOnClickListener {
            MixPanelUtils.track(this, "Report", "Tap", "WhatsappShare")
            if (trackItem.isNotEmpty()) {
                whatsappShare()
            }
        }

        binding.tvClose.setOnClickListener {
            MixPanelUtils.track(this, "Report", "Tap", "Remove Ads")
            Utils.getRemoveAdsActivity(this)
        }

        // Paid users never see the banner or its close label. Free users load the banner, and the
        // close label appears only once the banner has loaded.
        if (isPro || isPremium) {
            binding.adView.visibility = View.GONE
            binding.tvClose.visibility = View.GONE
        } else {
            loadAdMob()
            binding.adView.visibility = View.VISIBLE
        }
    }

    fun spinnerAdapter(names: List<String>): ArrayAdapter<String> {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, names)
        // The dropdown uses the platform's dropdown row layout, and the closed spinner uses its
        // simple item layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    /**
     * Called by the start/end date card through the binding.
     */
    fun selectDateDialog() {
        // The dialog is created anew on each tap. Every option dismisses it before calling
        // setFilter, which may then open the range dialog or the upgrade screen.
        MixPanelUtils.track(this, "Report", "Tap", "Select Date")
        val dialog = Dialog(this, R.style.AppTheme_Dialog_MyDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val filterDialogBinding = DataBindingUtil.inflate<FilterDialogBinding>(
            layoutInflater, R.layout.filter_dialog, null, false
        )
        dialog.setContentView(filterDialogBinding.root)
        dialog.show()
        filterDialogBinding.tvDateThisMonth.setOnClickListener {
            dialog.dismiss()
            setFilter(0)
        }
        filterDialogBinding.tvDateLastMonth.setOnClickListener {
            dialog.dismiss()
            setFilter(1)
        }
        filterDialogBinding.tvDateRange.setOnClickListener {
            dialog.dismiss()
            setFilter(2)
        }
    }

    /**
     * 0 this month, 1 last month, 2 a date range. Free users stay on this month and are sent to
     * the upgrade screen.
     */
    fun setFilter(position: Int) {
        // A free user's pick is undone: the spinner goes back to 0 and filterPosition keeps its
        // old value, so the period does not change.
        if (position != 0 && !Singleton.getAppPrefInstance(this).isPro) {
            binding.filterBySpinner.setSelection(0)
            Utils.getRemoveAdsActivity(this)
            return
        }
        filterPosition = position
        binding.filterBySpinner.setSelection(position)
        when (position) {
            0 -> setRange(ReportDateModel(DateUtils.thisMonthStartDate(), DateUtils.thisMonthEndDate()))
            1 -> {
                // Steps back one second from the value thisMonthStartDate returns, so a timestamp
                // just before it is passed to startDateOfMonths.
                val lastMonth = DateUtils.startDateOfMonths(DateUtils.thisMonthStartDate() - 1)
                setRange(ReportDateModel(lastMonth, DateUtils.endDateOfMonths(lastMonth)))
            }
            else -> dateRangeDialog()
        }
    }

    fun dateRangeDialog() {
        val dialog = Dialog(this, R.style.AppTheme_Dialog_MyDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dateRangeBinding = DataBindingUtil.inflate<DialogDateRangeBinding>(
            layoutInflater, R.layout.dialog_date_range, null, false
        )
        dialog.setContentView(dateRangeBinding.root)
        dialog.show()
        // The pickers open on the period shown now.
        val start = Calendar.getInstance()
        // Multiplying by 1000L keeps the product a Long. An Int product would overflow, since
        // about 1,700,000,000 seconds times 1000 is far past 2,147,483,647.
        start.timeInMillis = startDate * 1000L
        val end = Calendar.getInstance()
        end.timeInMillis = endDate * 1000L
        // Calendar and DatePicker both count months from 0, so the fields pass across without
        // adjustment.
        dateRangeBinding.datePickerStartDate.updateDate(
            start[Calendar.YEAR], start[Calendar.MONTH], start[Calendar.DAY_OF_MONTH]
        )
        dateRangeBinding.datePickerEndDate.updateDate(
            end[Calendar.YEAR], end[Calendar.MONTH], end[Calendar.DAY_OF_MONTH]
        )
        dateRangeBinding.imgViewClose.setOnClickListener {
            // Closing the dialog leaves the current period and dates as they are.
            dialog.dismiss()
        }
        dateRangeBinding.btnDone.setOnClickListener {
            val startPicker = dateRangeBinding.datePickerStartDate
            val endPicker = dateRangeBinding.datePickerEndDate
            // dayRange widens the picked days to whole days. If the end day is before the start
            // day, reportRows produces no rows.
            setRange(
                dayRange(
                    GregorianCalendar(startPicker.year, startPicker.month, startPicker.dayOfMonth),
                    GregorianCalendar(endPicker.year, endPicker.month, endPicker.dayOfMonth)
                )
            )
            dialog.dismiss()
        }
    }

    /**
     * Every change of period goes through here, so the labels and the report always match
     * startDate and endDate.
     */
    fun setRange(range: ReportDateModel) {
        startDate = range.startDate
        endDate = range.endDate
        binding.tvStartDate.text = DateUtils.getDateFormated(startDate)
        binding.tvEndDate.text = DateUtils.getDateFormated(endDate)
        loadReport()
    }

    /**
     * Observes the chosen item's entries in the period; each emission refreshes the totals line
     * and the rows, one a day up to today at most.
     */
    fun loadReport() {
        if (trackItem.isEmpty()) {
            return
        }
        // Without this, the previous query's LiveData would keep emitting and overwrite the rows
        // for the new period or item.
        entries?.removeObservers(this)
        entries = reportViewModel?.getEntries(startDate, endDate, trackItem)
        // Observing with this activity as owner delivers emissions only while it is started. The
        // lambda reads the startDate and endDate fields at emission time.
        entries?.observe(this) { entryList ->
            fetchRecords(startDate, endDate)
            // Capping at today's end means days after today get no row. For this month, the list
            // stops at today.
            list = reportRows(entryList ?: emptyList(), startDate, minOf(endDate, DateUtils.getTodayEndDate()))
            reportListAdapter?.setReportList(list)
        }
    }

    /**
     * Same totals and totals line as ItemDetailsActivity.fetchRecords.
     */
    fun fetchRecords(startDate: Int, endDate: Int) {
        daysCount = reportViewModel?.getCountOfEntry(startDate, endDate, trackItem)
        // Tracking by amount takes precedence over quantity. A null status counts as off, and with
        // neither on, the line shows entry counts.
        if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
            totalAmt = reportViewModel?.getAmtDateRange(startDate, endDate, trackItem)
            // Each format string takes its arguments in its own order. Here the count and name
            // come before the currency symbol and total, while the quantity string starts with the
            // total.
            binding.showTotal.text = resources.getString(
                R.string.entry_details_price,
                daysCount.toString(),
                trackItem,
                Utils.getCurrencySymbol(this, itemTable.trackAmt),
                totalAmt.toString()
            )
        } else if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
            totalQty = reportViewModel?.getTotalQty(startDate, endDate, trackItem)
            binding.showTotal.text = resources.getString(
                R.string.entry_details_quantity,
                totalQty.toString(),
                itemTable.trackQty,
                trackItem,
                daysCount.toString()
            )
        } else {
            totalDaysCount = reportViewModel?.getTotalCountOfEntry(startDate, endDate, trackItem)
            binding.showTotal.text = resources.getString(
                R.string.track_day,
                totalDaysCount.toString(),
                trackItem,
                daysCount.toString()
            )
        }
    }

    /**
     * Paid users get the PDF file and the open/share dialog; free users through AdsViewActivity.
     */
    fun downloadPdf() {
        // Built from the rows and totals of the latest emission, so the PDF matches what the
        // screen shows.
        val html = DownloadPdf.createHTML(
            this, list, itemTable, trackItem, startDate, endDate,
            daysCount, totalAmt, totalQty, totalDaysCount
        )
        val isPro = Singleton.getAppPrefInstance(this).isPro
        val isPremium = Singleton.getAppPrefInstance(this).isPremium
        if (isPro || isPremium) {
            val file = Utils.getPdfFile(this)
            // Removes an earlier export so the converter writes a fresh file at the same path.
            if (file.exists()) {
                file.delete()
            }
            // The !! throws if no converter instance is returned. The dialog to open or share the
            // file appears only from success.
            PdfConverter.getInstance()!!.convert(this, html, file, object : HtmlConverter.Companion.HtmlConvertListener {
                override fun success() {
                    HtmlConverter.postExportReportDialog(file, "PDF", this@ReportActivity)
                }
            })
        } else {
            // Free users get no file here. The HTML is passed through Singleton to
            // AdsViewActivity, and the "pdfDownload" action extra tells it what to do with the
            // data.
            Singleton.htmlData = html
            val intent = Intent(this, AdsViewActivity::class.java)
            intent.putExtra("message", getString(R.string.generating_pdf))
            intent.putExtra("action", "pdfDownload")
            startActivity(intent)
        }
    }

    fun whatsappShare() {
        // Uses the same rows and totals as the PDF, so both exports describe the same period.
        val text = DownloadPdf.whatsappShare(
            this, itemTable, trackItem, list, daysCount, totalAmt, totalQty, totalDaysCount
        )
        val isPro = Singleton.getAppPrefInstance(this).isPro
        val isPremium = Singleton.getAppPrefInstance(this).isPremium
        if (isPro || isPremium) {
            Utils.whatsAppShare(this, text)
        } else {
            // As with the PDF, the text is handed over through Singleton, and the
            // "whatsappShareReport" action tells AdsViewActivity what to do with it.
            Singleton.whatsappShareData = text
            val intent = Intent(this, AdsViewActivity::class.java)
            intent.putExtra("message", getString(R.string.generating_whatsapp_text))
            intent.putExtra("action", "whatsappShareReport")
            startActivity(intent)
        }
    }

    fun loadAdMob() {
        // Initializes the ads library before the first request is made.
        MobileAds.initialize(this)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The close label appears only after an ad has loaded.
                binding.tvClose.visibility = View.VISIBLE
                MixPanelUtils.track(this@ReportActivity, "AdMob", "Banner", "AD LOADED")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                MixPanelUtils.track(this@ReportActivity, "AdMob", "Banner", "AD FAILED TO LOAD")
            }
        }
    }

    companion object {
        /**
         * From the start of the start day to the last second of the end day, in epoch seconds.
         */
        fun dayRange(start: Calendar, end: Calendar): ReportDateModel {
            // Rebuilding the calendars from year, month and day drops any time of day, so each
            // range starts at local midnight.
            val startDay =
                GregorianCalendar(start[Calendar.YEAR], start[Calendar.MONTH], start[Calendar.DAY_OF_MONTH])
            val endDay =
                GregorianCalendar(end[Calendar.YEAR], end[Calendar.MONTH], end[Calendar.DAY_OF_MONTH])
            // Adding one day and then subtracting one second gives the last second of the end day,
            // even across month or year ends. When the start and end are the same 24-hour day, the
            // end lies 86399 seconds after the start.
            endDay.add(Calendar.DAY_OF_MONTH, 1)
            return ReportDateModel(
                (startDay.timeInMillis / 1000).toInt(),
                (endDay.timeInMillis / 1000).toInt() - 1
            )
        }

        /**
         * One row a day from startDate to lastDate: the day's entry (the first of the list, which
         * is the latest), or an empty row that shows as not existing.
         */
        fun reportRows(entries: List<EntryTable>, startDate: Int, lastDate: Int): ArrayList<EntryTable> {
            val rows = ArrayList<EntryTable>()
            // getInstance uses the device's time zone, so day boundaries match the ones dayRange
            // produced.
            val day = Calendar.getInstance()
            day.timeInMillis = startDate * 1000L
            // Example: for a three-day range of 24-hour days starting at S, the lastDate is
            // S+259199. Rows start at S, S+86400 and S+172800, then S+259200 ends the loop, giving
            // three rows. If lastDate is before startDate, the list is empty.
            while (day.timeInMillis / 1000 <= lastDate) {
                val dayStart = (day.timeInMillis / 1000).toInt()
                day.add(Calendar.DAY_OF_MONTH, 1)
                val dayEnd = (day.timeInMillis / 1000).toInt() - 1
                // Entries with a null timeStamp are never matched. When several fall in one day,
                // firstOrNull keeps the earliest in list order.
                val entry = entries.firstOrNull { it.timeStamp != null && it.timeStamp!! in dayStart..dayEnd }
                // Adding a row whether or not an entry matched keeps exactly one row for each day.
                rows.add(entry ?: EntryTable(dayStart, "", 0.0, 0.0, "", 0, 0.0))
            }
            return rows
        }
    }
}
