/*
 * Decides where the app starts. It shows the splash layout and opens a notification's web link if
 * one is attached; otherwise it waits three seconds and routes to the home, ads, restore or
 * sign-in screen based on stored preferences. Meanwhile it connects to Google Play Billing,
 * queries subscriptions and rewrites the stored isPro, isPremium and purchaseTime values that the
 * routing reads. The billing work is asynchronous, so its flags only affect this launch's routing
 * if they are written before the timer fires.
 */
package com.renvoria

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.renvoria.backup.restore.RestoreActivity
import com.renvoria.dashboard.HomeActivity
import com.renvoria.inapp.Plan
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Keys
import com.renvoria.utils.ReadCsv
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * The analytics event and currency lookup run on every launch. A web click action returns
     * before the timer and billing setup are scheduled, so neither of those runs in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        supportActionBar?.hide()
        setContentView(R.layout.activity_splash)
        if (intent.getBooleanExtra(Keys.BUNDLE_FROM_NOTIFICATION, false)) {
            MixPanelUtils.track(this, "Notification", "Firebase Notification", "Clicked")
        }
        setCurrencySymbol()

        //notification
        intent.getStringExtra(Keys.BUNDLE_CLICK_ACTION)?.let {
            // Only click actions starting with http, in any letter case, are opened in a viewer
            // app; other values fall through to the normal splash flow. Finishing here keeps back
            // navigation from returning to the splash.
            if (it.startsWith("http", true)) {
                val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                }
                startActivity(viewIntent)
                finish()
                return
            }
        }
        // Routing waits 3000 ms on the main looper, and the billing setup started on the next line
        // races this delay.
        Handler(Looper.getMainLooper()).postDelayed({
            restartActivity()
        }, 3000)
        setUpBillingHistory()
    }

    /**
     * Starts a background load of currency symbols only when the stored symbol is null or blank.
     * Nothing waits for it, so routing can proceed before it completes.
     */
    fun setCurrencySymbol() {
        Singleton.getAppPrefInstance(this).currencySymbol.let { currencySymbol ->
            if(currencySymbol.isNullOrBlank()) {
                CoroutineScope(Dispatchers.IO).launch {
                    ReadCsv.readCurrencySymbol(application)
                }
            }
        }
    }

    /**
     * Onboarded users who have either flag set go to HomeActivity, and other onboarded users go to
     * AdsViewActivity. Users who are not onboarded go to RestoreActivity if their phone is
     * verified. Otherwise a First Open event is tracked and they go to MainActivity in India or
     * GoogleSingInActivity elsewhere.
     */
    fun restartActivity() {
        val activity = this
        MixPanelUtils.track(this, "Open")
        if (Singleton.getAppPrefInstance(activity).isOnBoardingDone) {
            val pro = Singleton.getAppPrefInstance(activity).isPro
            val premium = Singleton.getAppPrefInstance(activity).isPremium
            if (pro || premium) {
                startActivity(Intent(activity, HomeActivity::class.java))
            } else {
                val message = DateUtils.todayDate

                val intent = Intent(activity, AdsViewActivity::class.java)
                intent.putExtra("message", resources.getString(R.string.loading_your_data, message))
                intent.putExtra("action", "homePage")
                startActivity(intent)
            }
        } else {
            if (Singleton.getAppPrefInstance(activity).isPhoneVerified) {
                startActivity(Intent(activity, RestoreActivity::class.java))
            } else {
                MixPanelUtils.track(this, "First Open")
                if (Utils.isIndia(activity)) {
                    startActivity(Intent(activity, MainActivity::class.java))
                } else {
                    startActivity(Intent(activity, GoogleSingInActivity::class.java))
                }
            }
        }
        // Every branch ends here, which removes the splash from the back stack.
        finish()
    }


    /**
     * Flags are only rewritten after a successful billing setup, so if setup fails the previously
     * stored values stay as they are.
     */
    private fun setUpBillingHistory() {
        val billingClient: BillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener { billingResult, purchases ->

                }
                .build()


        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    GlobalScope.launch {
                        // Only subscription purchases are queried. The suspend call runs in a
                        // GlobalScope coroutine, so the preference writes below happen off the
                        // main thread.
                        var purchasesQueryResult = BillingClient.ProductType.SUBS.let{
                            billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                            )
                        }
                        // A failed query and an empty purchase list both clear isPro and
                        // isPremium, so a user with no reported subscription is treated as free.
                        if (purchasesQueryResult.billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                            val purchasesList = purchasesQueryResult.purchasesList
                            if (purchasesList.size > 0) {
                                for (purchase in purchasesList) {
                                    // check whether the purchase is still within its one-month period

                                    val today = System.currentTimeMillis()
                                    // The window starts at purchaseTime and adds one month for
                                    // each matching product, so a PRO plan bought on 10 March ends
                                    // on 10 April. A purchase listing both products gets two
                                    // months. One listing neither keeps the purchase time itself,
                                    // which has already passed.
                                    val calendar = Calendar.getInstance()
                                    val purchaseDate = Date(purchase.purchaseTime)
                                    calendar.time = purchaseDate
                                    purchase.products.forEach {
                                        when(it) {
                                            Plan.INAPP_PRO_PLAN -> {
                                                calendar.add(Calendar.MONTH,1)
                                            }
                                            Plan.INAPP_REMOVE_ADS -> {
                                                calendar.add(Calendar.MONTH,1)
                                            }
                                        }
                                    }
                                    // A purchase counts as active only when it is in the PURCHASED
                                    // state and the current time is before the computed end.
                                    // Pending purchases always take the else branch.
                                    if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED && today < calendar.timeInMillis) {
                                        acknowledgePurchase(purchase)
                                        purchase.products.forEach {
                                            when(it) {
                                                Plan.INAPP_PRO_PLAN -> {
                                                    Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).isPro = true
                                                }
                                                Plan.INAPP_REMOVE_ADS -> {
                                                    Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).isPremium = true
                                                }
                                            }
                                        }
                                        // With several active purchases, the value stored is the
                                        // time of the last one in the list.
                                        Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).purchaseTime = purchase.purchaseTime
                                    }
                                    else {
                                        // Inactive entries clear only the flags of their own
                                        // products, so a later active entry in the same loop can
                                        // set them back to true.
                                        purchase.products.forEach {
                                            when(it) {
                                                Plan.INAPP_PRO_PLAN -> {
                                                    Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).isPro = false
                                                }
                                                Plan.INAPP_REMOVE_ADS -> {
                                                    Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).isPremium = false
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                            else {
                                Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).isPro = false
                                Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).isPremium = false
                            }
                        } else {
                            // Handle any other error response codes.
                            Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).isPro = false
                            Singleton.getAppPrefInstance(this@SplashActivity.applicationContext).isPremium = false
                        }
                    }
                }
            }
            override fun onBillingServiceDisconnected() {
            }

            // Runs on an IO coroutine and skips purchases that are already acknowledged.
            fun acknowledgePurchase(skuDetails: Purchase) {
                CoroutineScope(Dispatchers.IO).launch {
                    if (!skuDetails?.isAcknowledged!!) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(skuDetails.purchaseToken)
                            .build()


                        // The response is only logged. A failed acknowledgement leaves the flags
                        // unchanged, and the purchase is attempted again on a later launch while
                        // it stays active and unacknowledged.
                        billingClient!!.acknowledgePurchase(params) { result ->
                            Log.d(
                                "acknowledgePurchase : ",
                                "acknowledgePurchase: ${result.responseCode} ${result.debugMessage}"
                            )
                            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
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
