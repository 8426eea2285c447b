/*
 * Shows the two subscription plans, Premium (the remove-ads product) and Pro, and runs the
 * purchase flow for the one the user picks. onCreate selects Premium by default, shows a progress
 * state and starts two independent Play Billing connections. The first connection loads both
 * products' details into skuDetails and skuDetailsPro, fills in the prices and reveals the plan
 * list; launchPurchase later starts a billing flow with whichever product subsFlag selects. The
 * second connection, in fetchTransaction, restores subscriptions the user already owns. Results
 * meet in the shared app preferences: isPro, isPremium, planName, purchaseTime and
 * countryCurrencyCode are written here and read back by displayPlan and the analytics events.
 */
package com.renvoria.inapp

import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.renvoria.BaseAppCompactActivity
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.databinding.ActivityRemoveAddBinding
import com.renvoria.utils.Singleton
import com.renvoria.utils.toastShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Registering this activity as the billing client's listener means every flow started by
 * launchPurchase reports back through onPurchasesUpdated on this same instance.
 */
class RemoveAddActivity : BaseAppCompactActivity(), PurchasesUpdatedListener {
    private lateinit var binding: ActivityRemoveAddBinding
    /**
     * Details of the remove-ads subscription. They are set only by the querySkuDetails callback
     * and stay null until it succeeds; while they are null, launchPurchase only logs.
     */
    var skuDetails: SkuDetails? = null
    var skuDetailsPro: SkuDetails? = null
    var status = ""
    /**
     * Created by initBillingClient and used by launchPurchase and acknowledgePurchase;
     * fetchTransaction builds and uses a separate local client instead.
     */
    var billingClient: BillingClient? = null
    /**
     * 1 selects Premium and 2 selects Pro. It is written only by onClickPremium and onClickPro;
     * launchPurchase does nothing for any other value.
     */
    private var subsFlag = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_remove_add)
        // Hands this activity to the layout's data-binding variable so the layout's expressions
        // can reach its public members.
        binding.activity = this
        setActionBar("Upgrade")
        // Runs before the prices load so that subsFlag starts at 1 and the Premium card is
        // highlighted; showProgress then hides the plan list and pay button until the product
        // query answers.
        onClickPremium()
        showProgress()
        setLabel()
        // initBillingClient and fetchTransaction both connect asynchronously. displayPlan first
        // renders from the stored flags, and fetchTransaction calls it again if it finds an owned
        // subscription.
        initBillingClient()
        MixPanelUtils.track(applicationContext, "displayPremiumPlan")
        fetchTransaction()
        displayPlan()
    }

    /**
     * Pro is checked before Premium, so when both flags are true only the Pro label gets
     * "(Active)" and the message shows the Pro plan.
     */
    internal fun displayPlan() {
        val flagPremium = Singleton.getAppPrefInstance(this).isPremium
        val flagPro = Singleton.getAppPrefInstance(this).isPro
        if(flagPro){
            binding.ProTxt.text = "Pro(Active)"
            binding.tvPlanMessage.text =  getString(R.string.pro_plan)
            binding.tvPlanMessage.setTextColor(ContextCompat.getColor(this, R.color.orange))
        }else if (flagPremium) {
            binding.premiumTxt.text = "Premium(Active)"
            binding.tvPlanMessage.text =  getString(R.string.premium_plan)
            binding.tvPlanMessage.setTextColor(ContextCompat.getColor(this, R.color.orange))
        } else {
            binding.tvPlanMessage.text = getString(R.string.free_plan)
            binding.tvPlanMessage.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.selectPlane.visibility = View.INVISIBLE
        binding.btnPayNow.visibility = View.INVISIBLE
    }

    /**
     * On error the pay button stays INVISIBLE, as showProgress left it, while the plan list is
     * removed from the layout and the loading-error text is shown instead.
     */
    private fun hideProgress(isError: Boolean) {
        binding.progressBar.visibility = View.GONE
        if (!isError) {
            binding.selectPlane.visibility = View.VISIBLE
            binding.btnPayNow.visibility = View.VISIBLE
        } else {
            binding.selectPlane.visibility = View.GONE
            binding.tvErrorLoading.visibility = View.VISIBLE
        }
    }

    /**
     * The span runs from index 1 to length - 1, so the text needs at least two characters or the
     * end index falls below the start.
     */
    private fun setStrikeText(text: CharSequence, view: TextView) {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            StrikethroughSpan(),
            1,
            text.length - 1,
            0
        ) // strike through all but the first and last character
        view.text = spannableString
    }


    private fun setLabel() {
        val colorLabel = getColoredSpanned("Upgrade", "#FFFFFF")
    }

    /**
     * enablePendingPurchases lets the library deliver pending purchases, and setListener(this)
     * routes all purchase updates to onPurchasesUpdated. Only an OK setup result goes on to query
     * the products.
     */
    private fun initBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("RemoveAdd", "onBillingSetupFinished")
                    querySkuDetails()
                }
            }

            // A lost connection is shown as a load failure: the spinner goes away and the error
            // text replaces the plan list.
            override fun onBillingServiceDisconnected() {
                Log.d("RemoveAdd", "onBillingServiceDisconnected")
                hideProgress(true)
            }
        })
    }

    /**
     * Both product ids are requested as subscriptions in one query. The callback may run off the
     * main thread, so all view and field updates are posted with runOnUiThread.
     */
    fun querySkuDetails() {
        val skuList: MutableList<String> = ArrayList()
        skuList.add(Plan.INAPP_REMOVE_ADS)
        skuList.add(Plan.INAPP_PRO_PLAN)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient?.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList -> // Process the result
            runOnUiThread {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("RemoveAdd", "querySkuDetailsAsync OK $skuDetailsList")
                    if (skuDetailsList != null && skuDetailsList.size > 0) {
                        for (skuDetails in skuDetailsList) {
                            // Each returned entry is matched by product id; any id other than the
                            // two plan constants is ignored.
                            if (skuDetails.sku.equals(Plan.INAPP_PRO_PLAN)) {

                                // For rupees the whole amount is taken from the micros value by
                                // integer division, which drops any fraction: 199000000 micros
                                // shows ₹199, and so does 199500000. Other currencies use the
                                // library's formatted price string as it is.
                                if (skuDetails.priceCurrencyCode == "INR") {
                                    val price = skuDetails.priceAmountMicros
                                    binding.tvPricePro.text = "₹" + price / 1000000
                                } else {
                                    binding.tvPricePro.text = skuDetails.price
                                }
                                skuDetailsPro = skuDetails
                                // Both branches write the currency code, so the entry processed
                                // last decides the value that sendMixPanelEvent later reports.
                                Singleton.getAppPrefInstance(applicationContext).countryCurrencyCode =
                                    skuDetails.priceCurrencyCode
                            } else {
                                if (skuDetails.sku.equals(Plan.INAPP_REMOVE_ADS)) {

                                    if (skuDetails.priceCurrencyCode == "INR") {
                                        val price = skuDetails.priceAmountMicros
                                        binding.tvPrice.text = "₹" + price / 1000000
                                    } else {
                                        binding.tvPrice.text = skuDetails.price
                                    }


                                    Singleton.getAppPrefInstance(applicationContext).countryCurrencyCode =
                                        skuDetails.priceCurrencyCode
                                    this.skuDetails = skuDetails
                                }
                            }
                        }
                    }
                    // This runs on any OK result, even an empty list, so the plans become visible
                    // with whatever price text the layout already held.
                    hideProgress(false)
                } else {
                    hideProgress(true)
                    Log.d("RemoveAdd", "querySkuDetailsAsync failed ${billingResult.responseCode}")
                }
            }
        }
    }

    private fun getColoredSpanned(text: String, color: String): String {
        return "<font color=$color>$text</font>"
    }

    /**
     * The click event is logged before the details are checked, so it is sent even when the flow
     * cannot start. The outcome of the flow arrives later in onPurchasesUpdated.
     */
    fun launchPurchase() {
        sendMixPanelEvent("btnPayNowClicked")
        if (subsFlag == 1) {
            if (skuDetails != null) {
                val billingFlowParams =
                    BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
                billingClient?.launchBillingFlow(this, billingFlowParams)?.responseCode
            } else {
                Log.d("RemoveAdd", "skuDetails NULL")
            }
        } else if (subsFlag == 2) {
            if (skuDetailsPro != null) {
                val billingFlowParams =
                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsPro!!).build()
                billingClient?.launchBillingFlow(this, billingFlowParams)?.responseCode
            } else {
                Log.d("RemoveAdd", "skuDetails NULL")
            }
        }
    }

    /**
     * An OK result with a null list matches none of the first three branches and is logged as
     * purchase_error. With a non-null list, one success event is sent for each purchase.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (purchase in list) {
                sendMixPanelEvent("purchase_success")
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            sendMixPanelEvent("purchase_cancelled_by_user")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            sendMixPanelEvent("purchase_already_owned")
        } else {
            sendMixPanelEvent("purchase_error")
        }
    }

    /**
     * The four preference values are read at send time, so the currency is whatever
     * querySkuDetails last stored, or the earlier stored value if the query has not returned yet.
     */
    private fun sendMixPanelEvent(eventName:String){
        val json = JSONObject()
        json.put(
            "country",
            Singleton.getAppPrefInstance(applicationContext).countryName
        )
        json.put("email_id", Singleton.getAppPrefInstance(applicationContext).email)
        json.put(
            "phone_number",
            Singleton.getAppPrefInstance(applicationContext).phoneNumber
        )
        json.put(
            "currency",
            Singleton.getAppPrefInstance(applicationContext).countryCurrencyCode
        )
        MixPanelUtils.track(applicationContext, eventName, json)
    }

    /**
     * Purchases in any state other than PURCHASED, such as pending ones, return here without being
     * acknowledged or granted; they are handled only when they arrive again as PURCHASED.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        // Acknowledgement starts on an IO coroutine and does not hold up the grant below, which is
        // posted to the UI thread. purchaseTime is written straight away on the calling thread, so
        // it can be stored before the flags are.
        acknowledgePurchase(purchase)
        val time = purchase.purchaseTime
        runOnUiThread {
            // When a purchase carries several products, each one overwrites planName, so the last
            // matching product wins, and a success dialog is shown once per product.
            for (sku in purchase.skus) {
                if (sku.equals(Plan.INAPP_PRO_PLAN)) {
                    Singleton.getAppPrefInstance(this).planName =
                        getString(R.string.pro)
                    Singleton.getAppPrefInstance(this).isPro = true
                } else  if (sku.equals(Plan.INAPP_REMOVE_ADS)) {
                    Singleton.getAppPrefInstance(this).planName =
                        getString(R.string.premium)
                    Singleton.getAppPrefInstance(this).isPremium = true
                }
                val msg = this.getString(R.string.purchased_successfully)
                purchaseSuccessMessage(msg)
            }
        }
        Singleton.getAppPrefInstance(this).purchaseTime = time
    }

    /**
     * The dialog cannot be cancelled, so only Ok closes it, and Ok also finishes the activity. If
     * building or showing the dialog throws, a toast carries the message and the activity finishes
     * anyway.
     */
    private fun purchaseSuccessMessage(msg: String) {
        try {
            val builder = AlertDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ok") { dialogInterface, _ ->

                    dialogInterface.dismiss()
                    finish()
                }
            builder.create().show()

        } catch (e: Exception) {
            toastShort(msg)
            finish()
        }

    }

    /**
     * Purchases that are already acknowledged are skipped. The result is only logged, and a failed
     * acknowledgement is not retried here.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        CoroutineScope(Dispatchers.IO).launch {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams,
                ) { billingResult ->
                    val msg = billingResult.responseCode
                    val msgD = billingResult.debugMessage
                    Log.d("RemoveAdd", "acknowledgePurchase: $msg $msgD")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("RemoveAdd", "acknowledgePurchase OK")
                    } else {
                        Log.d("RemoveAdd", "acknowledgePurchase fail")
                    }
                }
            }
        }
    }

    /**
     * Marks Premium as selected: subsFlag becomes 1 for launchPurchase, the Premium radio is
     * checked, and its price and labels turn green while the Pro ones turn black.
     */
    fun onClickPremium() {
        subsFlag = 1
        binding.radioPremium.isChecked = true
        binding.radioPro.isChecked = false
        binding.premium.setBackgroundResource(R.drawable.selected_plane_bg)
        binding.tvPricePro.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.green))
        binding.slashPro.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.monthlyPro.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.slash.setTextColor(ContextCompat.getColor(this, R.color.green))
        binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.green))
        binding.pro.setBackgroundResource(R.drawable.unselect_plane_bg)
    }

    /**
     * Mirror of onClickPremium for Pro: subsFlag becomes 2, and the highlight colours and
     * backgrounds are swapped.
     */
    fun onClickPro() {
        subsFlag = 2
        binding.radioPro.isChecked = true
        binding.radioPremium.isChecked = false
        binding.pro.setBackgroundResource(R.drawable.selected_plane_bg)
        binding.tvPricePro.setTextColor(ContextCompat.getColor(this, R.color.green))
        binding.slashPro.setTextColor(ContextCompat.getColor(this, R.color.green))
        binding.monthlyPro.setTextColor(ContextCompat.getColor(this, R.color.green))
        binding.slash.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.monthly.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.premium.setBackgroundResource(R.drawable.unselect_plane_bg)
    }

    /**
     * Restores owned subscriptions through a second client whose no-op listener ignores purchase
     * updates. After an OK setup, a coroutine calls the suspending queryPurchasesAsync extension
     * for subscriptions and writes the same preference flags that handlePurchase writes.
     */
    private fun fetchTransaction() {
        var billingClient: BillingClient = BillingClient.newBuilder(this)
            .setListener { _, _ ->
            }
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    GlobalScope.launch {
                        val params = QueryPurchasesParams.newBuilder().setProductType(
                            BillingClient.ProductType.SUBS)
                        val result = billingClient.queryPurchasesAsync(params.build())
                        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val purchases = result.purchasesList

                            if (purchases.isNotEmpty()) {
                                // Purchases that are not in the PURCHASED state are skipped. For
                                // each owned one, purchaseTime is overwritten, so the last
                                // purchase in the list decides the stored time.
                                for (purchase in purchases) {
                                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                                        continue
                                    }
                                    for (sku in purchase.skus) {
                                        if (sku.equals(Plan.INAPP_PRO_PLAN)) {
                                            Singleton.getAppPrefInstance(
                                                applicationContext
                                            ).planName =
                                                getString(R.string.pro)
                                            Singleton.getAppPrefInstance(applicationContext).isPro =
                                                true
                                        } else if (sku.equals(Plan.INAPP_REMOVE_ADS)) {
                                            Singleton.getAppPrefInstance(
                                                applicationContext
                                            ).planName =
                                                getString(R.string.premium)
                                            Singleton.getAppPrefInstance(applicationContext).isPremium =
                                                true
                                        }
                                    }
                                    Singleton.getAppPrefInstance(applicationContext).purchaseTime =
                                        purchase.purchaseTime
                                    // This call resolves to the acknowledgePurchase declared on
                                    // this listener object, not the activity's method, because the
                                    // object is the innermost receiver; it therefore acknowledges
                                    // through the local client.
                                    acknowledgePurchase(purchase)
                                    // views may only be touched on the main thread
                                    runOnUiThread { displayPlan() }
                                }
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }

            // Same check-then-acknowledge steps as the activity's acknowledgePurchase, but it uses
            // the client that produced the purchase list. The result is only logged.
            fun acknowledgePurchase(skuDetails: Purchase) {
                CoroutineScope(Dispatchers.IO).launch {
                    if (!skuDetails.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(skuDetails.purchaseToken)
                            .build()
                        billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams,
                        ) { billingResult ->
                            val msg = billingResult.responseCode
                            val msgD = billingResult.debugMessage
                            Log.d("acknowledgePurchase : ", "acknowledgePurchase: $msg $msgD")
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                Log.d("acknowledgePurchase : ", "acknowledgePurchase OK")
                            } else {
                                Log.d("acknowledgePurchase : ", "acknowledgePurchase fail")
                            }
                        }
                    }
                }
            }
        })
    }
}
