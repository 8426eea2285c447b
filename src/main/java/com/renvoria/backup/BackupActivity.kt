/*
 * Screen that connects a Google account for Drive backup and shows the backup state. onCreate
 * builds a sign-in client with the drive.file scope and email, then observes the view model's
 * account and last backup time. A change to either redraws the screen through setData. The button
 * runs googleAuth: a successful sign-in returns through onActivityResult, which refreshes the
 * state and starts an upload, while sign-out clears the stored Drive ids through the view model.
 */
package com.renvoria.backup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.drive.Drive
import com.renvoria.BaseAppCompactActivity
import com.renvoria.R
import com.renvoria.databinding.ActivityBackupBinding
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Keys
import com.renvoria.utils.toastShort

/**
 * Google Drive backup: signs in with the Drive scope, which uploads the database at once and
 * after every save, or signs out. Signed in shows the account and the last backup time, signed
 * out the explanation texts.
 */
class BackupActivity : BaseAppCompactActivity() {
    /**
     * Both are set in onCreate before any other method uses them. The layout receives this
     * activity and the view model as binding variables.
     */
    lateinit var binding: ActivityBackupBinding
    lateinit var viewModel: BackupViewModel
    private var mGoogleSignInClient: GoogleSignInClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup)
        // create() builds a new instance on every onCreate; it is not taken from a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application)
            .create(BackupViewModel::class.java)
        binding.activity = this
        binding.viewModel = viewModel
        setActionBar(getString(R.string.backup_data))

        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Drive.SCOPE_FILE)
            .requestEmail()
            .build()
        // Built from the application context. The client is non-null once onCreate has run, which
        // the !! calls in googleAuth rely on.
        mGoogleSignInClient = GoogleSignIn.getClient(applicationContext, signInOptions)

        // Both observers redraw everything because setData reads the account and the time
        // together. refresh() then fills both from the last signed-in account and the preferences.
        viewModel.account.observe(this) { setData() }
        viewModel.lastModifiedTime.observe(this) { setData() }
        viewModel.refresh()
    }

    /**
     * The sign-in/out button: signs in when no account is signed in, else signs out.
     */
    fun googleAuth() {
        if (viewModel.account.value == null) {
            // The result comes back in onActivityResult under Keys.REQUEST_CODE_SIGN_IN.
            startActivityForResult(mGoogleSignInClient!!.signInIntent, Keys.REQUEST_CODE_SIGN_IN)
        } else {
            // signedOut runs once the sign-out task completes, whether or not it succeeded.
            mGoogleSignInClient!!.signOut().addOnCompleteListener { viewModel.signedOut() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled sign-in stays here with no message.
        if (requestCode == Keys.REQUEST_CODE_SIGN_IN && resultCode == RESULT_OK && data != null) {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener {
                    // refresh picks up the new account before backup. backup uploads only when
                    // GoogleSignIn reports a last signed-in account.
                    viewModel.refresh()
                    viewModel.backup()
                }
                .addOnFailureListener { toastShort(getString(R.string.sing_in_failed)) }
        }
    }

    private fun setData() {
        val account = viewModel.account.value
        if (account == null) {
            binding.mainSignout.visibility = View.VISIBLE
            binding.llAuthData.visibility = View.GONE
            binding.btnSingInOut.text = getString(R.string.sign_in_with_google)
        } else {
            binding.mainSignout.visibility = View.GONE
            binding.llAuthData.visibility = View.VISIBLE
            binding.tvGoogleAccount.text = getString(R.string.backed_up_as, account.email)
            // A time not yet loaded counts as 0. The check below turns it into the string "0",
            // which has one digit and so shows the no-backup text.
            val lastModifiedTime = viewModel.lastModifiedTime.value ?: 0L
            // Epoch seconds have ten digits; 0 means no backup yet.
            binding.tvLastModifiedDate.text = if (lastModifiedTime.toString().length == 10)
                getString(R.string.last_backup_at, DateUtils.getLastModifiedTime(lastModifiedTime))
            else
                getString(R.string.no_backup_yet)
            binding.btnSingInOut.text = getString(R.string.sign_out)
        }
    }
}
