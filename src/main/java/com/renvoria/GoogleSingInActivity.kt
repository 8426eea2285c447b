/*
 * Signs the user in with a Google account, exchanges it for a Firebase credential, saves the
 * user's details in app preferences and opens RestoreActivity as a fresh task. A click on the
 * sign-in button shows a progress overlay and launches the Google sign-in intent. The result comes
 * back in onActivityResult under RC_SIGN_IN, where the Firebase sign-in runs asynchronously. The
 * Firebase session is signed out right after the user data is read, so only the stored preferences
 * outlive this screen.
 */
package com.renvoria

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.renvoria.backup.restore.RestoreActivity
import com.renvoria.databinding.ActivityGoogleSingInBinding
import com.renvoria.utils.Singleton

class GoogleSingInActivity : BaseAppCompactActivity() {

    lateinit var binding: ActivityGoogleSingInBinding
    /**
     * Built in onCreate. signIn dereferences it with !!, so sign-in cannot start before onCreate
     * has run.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    val RC_SIGN_IN = 1

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Runs before super.onCreate and before the layout is inflated, so both happen after the
        // locale is set.
        setLocale(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_sing_in)

        hideActionBar()
        // Requesting the ID token gives the returned account an idToken for
        // GoogleAuthProvider.getCredential below.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        binding.signInButton.setOnClickListener {
            showProgress()
            signIn()
        }
    }

    private fun showProgress() {
        binding.rlProgress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.rlProgress.visibility = View.GONE
    }

    private fun signIn() {
        MixPanelUtils.track(this, "google_sign_clicked")
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {

            val signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when Google sign-in fails or is cancelled, which
                // hides the progress overlay in the catch block.
                val googleSignInAccount = signedInAccountFromIntent.getResult(ApiException::class.java)
                if (googleSignInAccount != null) {
                    val authCredential = GoogleAuthProvider.getCredential(googleSignInAccount.idToken, null)
                    val auth = Firebase.auth
                    auth.signInWithCredential(authCredential)
                        .addOnCompleteListener{
                            hideProgress()
                            // This is the Firebase task that just completed.
                            if (it.isSuccessful) {
                                MixPanelUtils.track(this, "google_sign_success")
                                // currentUser is read before signOut, so setUpCurrentUser still
                                // receives the signed-in user.
                                setUpCurrentUser(auth.currentUser)
                                auth.signOut()
                            } else {
                                Toast.makeText(this, getString(R.string.sing_in_failed), Toast.LENGTH_SHORT).show()
                                MixPanelUtils.track(this, "google_sign_failure")
                            }
                        }
                }
            } catch (e: ApiException) {
                hideProgress()
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.sing_in_failed), Toast.LENGTH_SHORT).show()
                MixPanelUtils.track(this, "google_sign_failure")
            }
        } else {
            // Any other request code only prints a line to standard output.
            System.out.println("Error==>" + 1)
        }
    }

    /**
     * Does nothing for a null user.
     */
    fun setUpCurrentUser(user: FirebaseUser?) {
        if (user != null) {
            val name: String? = user.displayName
            var email: String? = user.email
            val phoneNumber: String? = user.phoneNumber
            // When the account has no top-level email, every provider entry is scanned and the
            // last non-null email wins. For example, a null first entry followed by a Google entry
            // with an address yields that address.
            if (email == null) {
                for (userInfo in user.providerData) {
                    if (userInfo.getEmail() != null) {
                        email = userInfo.getEmail()
                    }
                }
            }
            Toast.makeText(this, getString(R.string.sign_in_sucessful), Toast.LENGTH_SHORT).show()
            // phoneVerified is set to true, and the phone number, email and name are stored as
            // read, each possibly null.
            Singleton.getAppPrefInstance(this).phoneVerified = true
            Singleton.getAppPrefInstance(this).phoneNumber = phoneNumber
            Singleton.getAppPrefInstance(this).email = email
            Singleton.getAppPrefInstance(this).name = name
            val intent = Intent(this, RestoreActivity::class.java)
            // Clearing the task removes this screen and the language screen from the back stack,
            // so Back from RestoreActivity does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }
}
