/*
 * Covers RestoreActivity's sign-in and restore against the local Drive server.
 * backupFromAnotherInstall builds three items with entries and uploads them for one account
 * through updateDriveDb. It then signs out, resets, deletes the database and clears preferences,
 * so the restore starts like a new install. signInFromRestore taps Restore and answers the sign-in
 * request with a chosen result. One test checks a full restore, with reminders and totals, and the
 * other checks that failed or empty outcomes keep the screen.
 */
package com.renvoria.backup

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.renvoria.FreshInstall
import com.renvoria.R
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.backup.restore.RestoreActivity
import com.renvoria.dashboard.HomeActivity
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Keys
import com.renvoria.utils.Singleton
import com.renvoria.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * RestoreActivity after sign-in: Restore brings another install's backup from the Drive stand-in
 * over the local database and sets the reminders; with no backup, or a cancelled sign-in, it stays.
 */
@RunWith(RobolectricTestRunner::class)
class RestoreActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var drive: DriveTestServer
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * An email extra in the result is taken as the signed-in account; the backup and the restore
     * both use this same result.
     */
    private val signInResult = Intent().putExtra("email", "ann@example.com")

    @Before
    fun setUp() {
        FreshInstall.reset()
        drive = DriveTestServer(tmp.newFolder("drive"))
    }

    @After
    fun tearDown() {
        drive.stop()
        FreshInstall.reset()
    }

    /**
     * Only the index, name, the two tracking flags and the reminder time vary; the reminder is
     * built from the hour with minute 0.
     */
    private fun item(index: Int, name: String, trackQty: Int, trackAmt: Int, hour: Int) =
        ItemTable(index, 1, name, 1, "Litter", trackQty, "₹", trackAmt, "milk_icon", 0.0, 0.0,
            DateUtils.getDefaultDate(hour, 0), 1)

    /** Another install's data, backed up through the app's own path, then the app reinstalled. */
    private fun backupFromAnotherInstall() {
        val dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
        // Cow milk tracks amount only, Water quantity only and Maid neither, which is why Home
        // later shows a money total, a quantity with its unit and a day count.
        dao.insertItem(item(1, "Cow milk", 0, 1, 7))
        dao.insertItem(item(2, "Water", 1, 0, 9))
        dao.insertItem(item(3, "Maid", 0, 0, 10))
        val now = DateUtils.getCurrentTimeStamp()
        dao.insertEntry(EntryTable(now, "Cow milk", 0.0, 60.0, "", 1, 0.0))
        dao.insertEntry(EntryTable(now, "Water", 2.5, 0.0, "", 1, 0.0))
        dao.insertEntry(EntryTable(now, "Maid", 0.0, 0.0, "", 1, 0.0))
        GoogleSignIn.getSignedInAccountFromIntent(signInResult)
        runBlocking { GoogleDriveService.updateDriveDb(context)!!.join() }
        // Exactly one database file must be on the server before the local data is wiped.
        assertEquals(1, drive.backups("ann@example.com").size)

        // Signing out and wiping the database and preferences makes the later restore depend only
        // on the server's copy.
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        FreshInstall.reset()
        context.deleteDatabase(Keys.DATABASE_NAME)
        context.getSharedPreferences("milk_maid_water_pref", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private fun signInFromRestore(restore: ActivityController<RestoreActivity>, resultCode: Int, data: Intent?) {
        restore.get().binding.btnRestore.performClick()
        // Restore goes through sign-in first; the tests supply that sign-in's result directly.
        val signIn = shadowOf(restore.get()).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.action)
        shadowOf(restore.get()).receiveResult(signIn.intent, resultCode, data)
    }

    @Test
    fun restoreBringsBackTheItemsTotalsAndReminders() {
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
        backupFromAnotherInstall()

        val restore = Robolectric.buildActivity(RestoreActivity::class.java).setup()
        signInFromRestore(restore, Activity.RESULT_OK, signInResult)
        // The restore runs off the main thread, and the activity finishing marks its end.
        waitFor("the restore") { restore.get().isFinishing }
        val home = shadowOf(restore.get()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(context.getString(R.string.restore_sucess), ShadowToast.getTextOfLatestToast())
        assertTrue(Singleton.getAppPrefInstance(context).onBoardingDone)
        // Each alarm is identified by the notification_model extra saved in its pending intent;
        // sorting removes any dependence on scheduling order.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(
            listOf("Cow milk", "Maid", "Water"),
            alarms.map { shadowOf(it.operation).savedIntent.getStringExtra("notification_model") }.sorted()
        )
        assertTrue(alarms.all { it.interval == AlarmManager.INTERVAL_DAY })

        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        waitFor("the restored item names") { homeActivity.binding.milk.text.toString() == "Cow milk" }
        // ₹60.0 comes from Cow milk's 60.0 amount, "2.5 Litter" from Water's quantity and unit,
        // and "1 Days" from Maid's single entry.
        assertEquals("₹60.0", homeActivity.binding.milkPrice.text.toString())
        assertEquals("2.5 Litter", homeActivity.binding.waterPrice.text.toString())
        assertEquals("1 Days", homeActivity.binding.maidPrice.text.toString())
        // Home's save finds the restored backup on Drive and updates it: still one copy.
        waitFor("Home's save to Drive") { Singleton.getAppPrefInstance(context).lastModifiedTime != 0L }
        assertEquals(1, drive.backups("ann@example.com").size)
    }

    @Test
    fun cancelledOrFailedSignInAndAnotherAccountsBackupAllStayOnTheScreen() {
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
        backupFromAnotherInstall()
        val restore = Robolectric.buildActivity(RestoreActivity::class.java).setup()
        // A cancelled sign-in gives no toast and leaves the progress view hidden.
        signInFromRestore(restore, Activity.RESULT_CANCELED, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())
        assertEquals(View.GONE, restore.get().binding.rlProgress.visibility)
        // A result that names no account: the failure is told.
        signInFromRestore(restore, Activity.RESULT_OK, Intent())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.sing_in_failed), ShadowToast.getTextOfLatestToast())
        // Cleared so that the wait below only sees a new toast.
        ShadowToast.reset()

        // Signed in as another account, Restore finds no backup: the first account's is on its Drive.
        signInFromRestore(restore, Activity.RESULT_OK, Intent().putExtra("email", "bob@example.com"))
        waitFor("Restore's toast") { ShadowToast.getLatestToast() != null }
        assertEquals(context.getString(R.string.skip_for_now), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, restore.get().binding.rlProgress.visibility)
        assertFalse(restore.get().isFinishing)
        // Drains every started intent; none may name Home, and onboarding must stay not done.
        val started = generateSequence { shadowOf(restore.get()).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == HomeActivity::class.java.name })
        assertFalse(Singleton.getAppPrefInstance(context).onBoardingDone)
    }
}
