/*
 * Lets the user skip or restore a Google Drive backup of the local database during onboarding.
 * restore() starts a Google sign-in that asks for the Drive file scope. onActivityResult hands the
 * result to handleSignInResult, which builds a DriveServiceHelper and searches Drive for the
 * backup by name. The first match is downloaded over the local database file. On success the
 * restored items are read through HomeViewModel, a notification point is set for each item,
 * onboarding is marked done and HomeActivity opens; skip() marks onboarding done and opens
 * HomeActivity directly.
 */
package com.renvoria.backup.restore

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.drive.Drive
import com.google.gson.Gson
import com.renvoria.BaseAppCompactActivity
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.dashboard.HomeActivity
import com.renvoria.dashboard.HomeViewModel
import com.renvoria.databinding.ActivityRestoreBinding
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.utils.Keys
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import com.renvoria.utils.printMsg
import com.renvoria.utils.toastShort

class RestoreActivity : BaseAppCompactActivity() {
    lateinit var binding: ActivityRestoreBinding
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Stays null until sign-in succeeds; searchFile and downloadFile dereference it with !!, so
     * they may only run after handleSignInResult has set it.
     */
    private var mDriveServiceHelper: DriveServiceHelper? = null
    var homeViewModel: HomeViewModel? = null
    /**
     * Filled only after a successful download and then read by navigateToDashboard; if it is null
     * or empty, no notification points are set.
     */
    var listItem: List<ItemTable>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore)
        binding.activity = this
        supportActionBar?.hide()
        // create() builds a new instance directly, so this view model is not kept in the
        // activity's ViewModelStore.
        homeViewModel =
            ViewModelProvider.AndroidViewModelFactory(application)
                .create(HomeViewModel::class.java)
    }

    fun skip() {
        MixPanelUtils.track(this, "GoogleDriveRestore", "Click", "Skip")
        Singleton.getAppPrefInstance(this).onBoardingDone = true
        val i = Intent(this, HomeActivity::class.java)
        startActivity(i)
        finish()
    }

    fun restore() {
        MixPanelUtils.track(this, "GoogleDriveRestore", "Click", "Restore")
        signIn()
    }


    fun signIn() {
        // Drive.SCOPE_FILE covers files this app created or opened; the Drive service built after
        // sign-in depends on this grant.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Drive.SCOPE_FILE)
            .requestEmail()
            .build()

        mGoogleSignInClient =
            GoogleSignIn.getClient(applicationContext, signInOptions)
        val signInIntent = mGoogleSignInClient!!.signInIntent
        // The request code must match the check in onActivityResult.
        startActivityForResult(signInIntent, Keys.REQUEST_CODE_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Keys.REQUEST_CODE_SIGN_IN) {
            // A cancelled or failed sign-in, meaning another result code or null data, is ignored
            // silently and the user stays on this screen.
            if (resultCode == RESULT_OK && data != null) {


                handleSignInResult(data!!)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun handleSignInResult(result: Intent) {


        // The account is resolved asynchronously; only success goes on to searchFile, while
        // failure shows a toast.
        GoogleSignIn.getSignedInAccountFromIntent(result)
            .addOnSuccessListener { googleSignInAccount ->

                val googleDriveService = DriveServiceHelper.getGoogleDriveService(
                    applicationContext,
                    googleSignInAccount!!,
                    getString(R.string.app_name)
                )
                mDriveServiceHelper = DriveServiceHelper(googleDriveService)
                searchFile()
            }


            .addOnFailureListener { toastShort(getString(R.string.sing_in_failed)) }
    }

    fun searchFile() {
        showProgress()
        // The name must match the one passed to getDatabasePath in downloadFile, because the
        // download overwrites that same local file.
        mDriveServiceHelper!!.searchFile("milk_maid_water.db", "text/plain")
            .addOnSuccessListener { fileList ->
                printMsg("onSuccess: " + Gson().toJson(fileList))
                // When several files match, only the first is used; for example, with two matches,
                // only fileList[0].id is downloaded.
                if (fileList!!.isNotEmpty()) {
                    val fileId = fileList[0].id
                    downloadFile(fileId)
                } else {
                    // With no backup found, the overlay is hidden, a toast is shown, and the user
                    // stays here to skip or retry.
                    hideProgress()
                    toastShort(getString(R.string.skip_for_now))
                    MixPanelUtils.track(this, "GoogleDriveRestore", "Restore", "File Not Found")
                }
            }
            .addOnFailureListener { e ->
                hideProgress()
                // A search failure is only logged, with no toast, after the overlay is hidden.
                printMsg("onFailure: " + e.message)
            }
    }

    fun downloadFile(fileId: String) {
        // getDatabasePath points at the app's database location, so the downloaded file replaces
        // the local database in place.
        val file = this.getDatabasePath("milk_maid_water.db")
        mDriveServiceHelper!!.downloadFile(file, fileId)
            .addOnSuccessListener { file ->
                printMsg("onSuccess: " + Gson().toJson(file))
                hideProgress()
                MixPanelUtils.track(this, "GoogleDriveRestore", "Restore", "Success")
                // Reads the restored rows as a plain list, so that navigateToDashboard can set a
                // notification point for each one.
                listItem = homeViewModel!!.getItem()
                navigateToDashboard()
            }

            .addOnFailureListener { e ->
                printMsg("onFailure: " + e.message)
                hideProgress()
                // A failed download leaves the user on this screen with no message.
                MixPanelUtils.track(this, "GoogleDriveRestore", "Restore", "Failure")

            }

    }

    fun navigateToDashboard() {

        // Called once per restored item; for example, three rows give three calls.
        listItem?.forEach {
            Utils.notificationPoint(this, it)
        }
        Singleton.getAppPrefInstance(this).onBoardingDone = true
        startActivity(
            Intent(
                this,
                HomeActivity::class.java
            )
        )
        // Finishing removes this screen, so pressing back from HomeActivity does not return to the
        // restore prompt.
        finish()
        toastShort(getString(R.string.restore_sucess))
    }

    fun showProgress() {
        binding.rlProgress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.rlProgress.visibility = View.GONE
    }

}
