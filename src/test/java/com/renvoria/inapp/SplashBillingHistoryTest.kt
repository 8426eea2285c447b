/*
 * Checks how SplashActivity's start-up sync sets the Pro and Premium flags from the subscription
 * purchases the billing client holds. Each start clears the billing test data, registers only the
 * given purchases, builds the launcher and then waits for a condition on the preferences.
 * Successive starts in one test therefore see only their own purchases. Purchases are dated a
 * whole number of days before now: 25 or 3 days old keeps the flag, 32 days old clears it.
 */
package com.renvoria.inapp

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.renvoria.FreshInstall
import com.renvoria.SplashActivity
import com.renvoria.waitFor
import com.renvoria.utils.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * SplashActivity.setUpBillingHistory: at each start the paid flags follow the store's purchases,
 * kept while the month since the purchase time lasts and cleared after. (The 3 s routing is not
 * run here: the clock is not advanced.)
 */
@RunWith(RobolectricTestRunner::class)
class SplashBillingHistoryTest {
    private lateinit var context: Context
    private val pref get() = Singleton.getAppPrefInstance(context)
    /**
     * One day in milliseconds, used to date purchases as now minus a number of days.
     */
    private val day = 86_400_000L

    @Before
    fun setUp() {
        FreshInstall.reset()
        context = RuntimeEnvironment.getApplication()
    }

    /** Starts the launcher with only these purchases held by the store, until done() holds. */
    private fun startWith(vararg held: Purchase, done: () -> Boolean) {
        // Clearing first makes each call replace the store's purchases instead of adding to those
        // from an earlier start.
        BillingClient.clearTestData()
        held.forEach { BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, it) }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The sync finishes asynchronously, and the caller's condition marks when its result has
        // reached the preferences.
        waitFor("the store's purchases read by the start", done)
    }

    private fun purchase(sku: String, daysAgo: Long) = Purchase(listOf(sku), "token-$sku-$daysAgo",
        System.currentTimeMillis() - daysAgo * day, Purchase.PurchaseState.PURCHASED, false)

    @Test
    fun thePaidFlagStaysWithinTheMonthSinceThePurchaseAndIsClearedAfter() {
        // 25 days old is still within a month, so the flag is set and the purchase is
        // acknowledged.
        val first = purchase(Plan.INAPP_PRO_PLAN, 25)
        startWith(first) { pref.isPro }
        assertTrue(pref.isPro)
        assertTrue(first.isAcknowledged)

        // A later start, the month not yet over: the flag stays and the newer time is kept.
        val renewed = purchase(Plan.INAPP_PRO_PLAN, 3)
        // This waits on the purchase time rather than the flag, because the flag is already true
        // from the first start.
        startWith(renewed) { pref.purchaseTime == renewed.purchaseTime }
        assertEquals(renewed.purchaseTime, pref.purchaseTime)
        assertTrue(pref.isPro)

        // The month since the purchase is over: the flag is cleared.
        startWith(purchase(Plan.INAPP_PRO_PLAN, 32)) { !pref.isPro }
        assertFalse(pref.isPro)
    }

    @Test
    fun noPurchaseAtTheStoreClearsBothFlags() {
        // With both plans bought a day ago both flags are set; the next start, with no purchases,
        // must clear both.
        startWith(purchase(Plan.INAPP_REMOVE_ADS, 1), purchase(Plan.INAPP_PRO_PLAN, 1)) { pref.isPremium && pref.isPro }
        assertTrue(pref.isPremium && pref.isPro)
        startWith { !pref.isPremium && !pref.isPro }
        assertFalse(pref.isPremium || pref.isPro)
    }
}
