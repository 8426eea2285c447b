/*
 * Covers the Drive backup flow from Settings through BackupActivity, against a local Drive server
 * that stores files in a temporary folder. setUp resets install state and starts the server, which
 * points the app's Drive root URL at it. tearDown stops the server, restores the property and
 * resets again. The main test walks through one account's first upload, a later in-place update,
 * sign-out, a second account's upload and the backup time shown back in Settings; the second test
 * checks that a failed upload records nothing. updateDriveDb returns null when no account is
 * signed in and otherwise a job that the tests join.
 */
package com.renvoria.backup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.renvoria.FreshInstall
import com.renvoria.R
import com.renvoria.backup.restore.GoogleDriveService
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.settings.SettingsActivity
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Keys
import com.renvoria.utils.Singleton
import com.renvoria.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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

/**
 * Settings → Backup: sign in with the Drive scope uploads the database to the Drive stand-in,
 * later saves update that same file, sign out stops the uploads.
 */
@RunWith(RobolectricTestRunner::class)
class BackupActivityTest {
    /**
     * TemporaryFolder gives each test an empty directory and deletes it afterwards, so stored
     * backups never carry over between tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var drive: DriveTestServer
    /**
     * A getter, so every use reads the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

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

    @Test
    fun backupFromSettingsUploadsOnceThenUpdatesThatFileUntilSignOut() {
        val dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
        // One item row, so the database file has content before any upload.
        dao.insertItem(ItemTable(1, 1, "Milk", 1, "Litter", 0, "₹", 1, "milk_icon", 40.0, 1.0, 0, 1))
        val dbFile = context.getDatabasePath(Keys.DATABASE_NAME)
        // No account: a save uploads nothing.
        assertNull(GoogleDriveService.updateDriveDb(context))

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        settings.get().binding.backupDataCard.performClick()
        val backupIntent = shadowOf(settings.get()).nextStartedActivity
        assertEquals(BackupActivity::class.java.name, backupIntent.component!!.className)
        // Settings is paused and stopped, not destroyed, so that it can be restarted at the end to
        // check the backup time.
        settings.pause().stop()

        val backup = Robolectric.buildActivity(BackupActivity::class.java, backupIntent).setup()
        val b = backup.get().binding
        // While signed out, the explanation panel is shown and the account panel is hidden.
        assertEquals(View.VISIBLE, b.mainSignout.visibility)
        assertEquals(View.GONE, b.llAuthData.visibility)
        b.btnSingInOut.performClick()
        val signIn = shadowOf(backup.get()).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.action)
        // The sign-in request must carry a scope containing drive.file; the check searches the
        // scopes extra for that substring.
        assertTrue(signIn.intent.getStringArrayExtra("scopes")!!.any { it.contains("drive.file") })
        shadowOf(backup.get()).receiveResult(
            signIn.intent, Activity.RESULT_OK, Intent().putExtra("email", "ann@example.com")
        )
        // The label starts with "Last backup" only once the first upload, which runs off the main
        // thread, has finished.
        waitFor("the first upload") { b.tvLastModifiedDate.text.startsWith("Last backup") }
        assertEquals(View.GONE, b.mainSignout.visibility)
        assertEquals(context.getString(R.string.backed_up_as, "ann@example.com"), b.tvGoogleAccount.text.toString())
        // single() fails if the upload left more than one database file for the account.
        val (firstMeta, firstData) = drive.backups("ann@example.com").single()
        assertArrayEquals(dbFile.readBytes(), firstData)

        // A later save (a new entry) replaces the content of that same file.
        dao.insertEntry(EntryTable(DateUtils.getCurrentTimeStamp(), "Milk", 0.0, 40.0, "", 1, 0.0))
        // join waits for the upload job so that the checks below see the finished update.
        runBlocking { GoogleDriveService.updateDriveDb(context)!!.join() }
        val (meta, data) = drive.backups("ann@example.com").single()
        // The same id means the file was updated in place rather than added again; its bytes must
        // match the changed database and differ from the first copy.
        assertEquals(firstMeta.getProperty("id"), meta.getProperty("id"))
        assertArrayEquals(dbFile.readBytes(), data)
        assertTrue(!data.contentEquals(firstData))

        // Sign out: the explanation shows again and saves upload nothing.
        b.btnSingInOut.performClick()
        waitFor("the signed-out view") { b.mainSignout.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.llAuthData.visibility)
        assertEquals(context.getString(R.string.sign_in_with_google), b.btnSingInOut.text.toString())
        assertNull(GoogleDriveService.updateDriveDb(context))

        // Another account's backup goes to its own Drive; the first account's stays as it was.
        // The screen is handed the time on observing, on the sign-in's refresh and when the upload
        // ends: waiting for the third leaves no upload running into the next test.
        val times = mutableListOf<Long>()
        // observeForever needs no lifecycle owner and records every value delivered, including the
        // current one at registration, which is why three values mark the end of the upload.
        backup.get().viewModel.lastModifiedTime.observeForever { times.add(it) }
        b.btnSingInOut.performClick()
        val signInAgain = shadowOf(backup.get()).nextStartedActivityForResult
        shadowOf(backup.get()).receiveResult(
            signInAgain.intent, Activity.RESULT_OK, Intent().putExtra("email", "bob@example.com")
        )
        waitFor("the second account's upload") { times.size == 3 }
        assertArrayEquals(dbFile.readBytes(), drive.backups("bob@example.com").single().second)
        // The first account's copy still holds the bytes it had before sign-out.
        assertArrayEquals(data, drive.backups("ann@example.com").single().second)
        backup.pause().stop().destroy()

        // Back in Settings the last backup time shows.
        settings.restart().resume()
        val lastModifiedTime = Singleton.getAppPrefInstance(context).lastModifiedTime
        assertEquals(DateUtils.getLastModifiedTime(lastModifiedTime), settings.get().binding.lastBackupAt.text.toString())
        assertTrue(settings.get().binding.lastBackupAt.text.isNotEmpty())
    }

    @Test
    fun anUnreachableDriveLeavesNoBackupTimeAndNothingFails() {
        // Overrides the root URL set by DriveTestServer for this test only, with one the test
        // expects to be unreachable; stop in tearDown restores the previous value.
        System.setProperty("renvoria.drive.rootUrl", "http://127.0.0.1:9/")
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
        GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra("email", "ann@example.com"))
        // The join completes even though the upload fails, and afterwards lastModifiedTime stays 0
        // and driveFileId stays null.
        runBlocking { GoogleDriveService.updateDriveDb(context)!!.join() }
        val appPref = Singleton.getAppPrefInstance(context)
        assertEquals(0L, appPref.lastModifiedTime)
        assertNull(appPref.driveFileId)
    }
}
