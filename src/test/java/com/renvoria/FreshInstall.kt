/*
 * Returns process-wide state to a fresh install between Robolectric tests. It also offers
 * becomePro, which records a store purchase and runs the splash screen until the pro flag is set.
 * waitFor alternates idling the main looper with short sleeps until a condition holds or 5 s pass.
 * reset first waits out stray currency reads, then clears the cached holders, test purchases,
 * sign-in and the FileProvider cache.
 */
package com.renvoria

import android.os.Looper
import androidx.core.content.FileProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.renvoria.inapp.Plan
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.ReadCsv
import com.renvoria.utils.Singleton
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric gives every test a new application, but the app keeps process-wide holders
 * (Singleton's AppPref, the database instance) and the stand-ins keep test purchases and the
 * signed-in user. reset() puts them back to a fresh install; call it in each test class's @Before.
 */
object FreshInstall {
    fun reset() {
        // A launcher of an earlier test may still be reading the currency on an IO thread; its late
        // write would land in this test's settings.
        waitFor("an earlier test's currency read") {
            // Scans every live thread's stack for a frame whose class name starts with ReadCsv's,
            // which also matches its nested classes.
            Thread.getAllStackTraces().values.none { trace -> trace.any { it.className.startsWith(ReadCsv::class.java.name) } }
        }
        // Sets the cached field to null through reflection, so the next getAppPrefInstance builds
        // one for this test's application.
        Singleton::class.java.getDeclaredField("appPref").apply { isAccessible = true }.set(Singleton, null)
        Singleton.htmlData = null
        Singleton.whatsappShareData = null
        // The earlier test's database stays open: a LiveData refresh still running on it would
        // throw on a closed one, and Mixpanel's crash handler ends the test JVM (exit code 10).
        MilkMaidWaterRoomDatabase.INSTANCE = null
        // Removes purchases that earlier tests added, so users start free.
        BillingClient.clearTestData()
        FirebaseAuth.getInstance().signOut()
        // FileProvider keeps its roots in a static cache, and each Robolectric test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}

/** Pro only through the store: a purchase the billing stand-in reports, read by the start. */
fun becomePro() {
    // A subscription for the pro plan, recorded as purchased now.
    BillingClient.addTestPurchase(BillingClient.ProductType.SUBS,
        Purchase(listOf(Plan.INAPP_PRO_PLAN), "pro", System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED, false))
    // The splash screen reads the purchase from billing on its own threads, so the test then polls
    // the saved flag.
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    waitFor("the pro plan from billing") { Singleton.getAppPrefInstance(RuntimeEnvironment.getApplication()).isPro }
}

/** Room's LiveData and the app's background threads: idles the main looper until [condition] holds (5 s at most). */
fun waitFor(what: String, condition: () -> Boolean) {
    // The condition is checked after each idle, so one that is already true returns after a single
    // idle. After 5 s the assert fails and names what was awaited.
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        // The sleep gives background threads time to post their results.
        Thread.sleep(10)
    }
}
