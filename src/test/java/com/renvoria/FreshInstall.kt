package com.renvoria

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.ReadCsv
import com.renvoria.utils.Singleton
import org.junit.Assert.assertTrue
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
            Thread.getAllStackTraces().values.none { trace -> trace.any { it.className.startsWith(ReadCsv::class.java.name) } }
        }
        Singleton::class.java.getDeclaredField("appPref").apply { isAccessible = true }.set(Singleton, null)
        Singleton.htmlData = null
        Singleton.whatsappShareDate = null
        MilkMaidWaterRoomDatabase.INSTANCE?.close()
        MilkMaidWaterRoomDatabase.INSTANCE = null
        BillingClient.clearTestData()
        FirebaseAuth.getInstance().signOut()
    }
}

/** Room's LiveData and the app's background threads: idles the main looper until [condition] holds (5 s at most). */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(10)
    }
}
