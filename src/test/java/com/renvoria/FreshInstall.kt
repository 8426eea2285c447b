package com.renvoria

import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.Singleton

/**
 * Robolectric gives every test a new application, but the app keeps process-wide holders
 * (Singleton's AppPref, the database instance) and the stand-ins keep test purchases and the
 * signed-in user. reset() puts them back to a fresh install; call it in each test class's @Before.
 */
object FreshInstall {
    fun reset() {
        Singleton::class.java.getDeclaredField("appPref").apply { isAccessible = true }.set(Singleton, null)
        Singleton.htmlData = null
        Singleton.whatsappShareDate = null
        MilkMaidWaterRoomDatabase.INSTANCE?.close()
        MilkMaidWaterRoomDatabase.INSTANCE = null
        BillingClient.clearTestData()
        FirebaseAuth.getInstance().signOut()
    }
}
