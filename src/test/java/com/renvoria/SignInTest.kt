/*
 * Covers onboarding after the splash screen. MainActivity's Hindi button stores "hi" and opens
 * GoogleSingInActivity, which then starts in Hindi. pickAccount clicks sign-in and answers the
 * Google picker with a chosen account or a cancellation, and the tests check the saved profile,
 * the toast and the next screen. RestoreActivity's Skip marks onboarding done. The default Locale
 * is restored before each test so that a language set in one test does not carry into the next.
 */
package com.renvoria

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.renvoria.backup.restore.RestoreActivity
import com.renvoria.dashboard.HomeActivity
import com.renvoria.utils.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Onboarding after the start: language pick, Google sign-in, and Skip on the restore screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Getters, so each use sees the current application and the AppPref that FreshInstall.reset
     * lets it rebuild.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val pref get() = Singleton.getAppPrefInstance(app)
    /**
     * Captured when the test instance is created, before any test changes the locale.
     */
    private val systemLocale = Locale.getDefault()

    @Before
    fun setUp() {
        FreshInstall.reset()
        Locale.setDefault(systemLocale)
    }

    @Test
    fun hindiIsStoredAndSignInOpensInHindi() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnHindi).performClick()
        assertEquals("hi", pref.languagePref)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(GoogleSingInActivity::class.java.name, next.component!!.className)
        val signIn = Robolectric.buildActivity(GoogleSingInActivity::class.java, next).setup().get()
        assertEquals("hi", signIn.resources.configuration.locales[0].language)
        Locale.setDefault(systemLocale)
    }

    /**
     * A null result is answered as RESULT_CANCELED; otherwise the intent comes back as RESULT_OK.
     */
    private fun pickAccount(result: Intent?): GoogleSingInActivity {
        val signIn = Robolectric.buildActivity(GoogleSingInActivity::class.java).setup().get()
        signIn.binding.signInButton.performClick()
        // Progress shows as soon as the button is clicked, before any result arrives.
        assertEquals(View.VISIBLE, signIn.binding.rlProgress.visibility)
        val picker = shadowOf(signIn).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, picker.intent.action)
        // Takes the picker off the started-activity queue, so later checks see only what the
        // result starts.
        shadowOf(signIn).nextStartedActivity
        shadowOf(signIn).receiveResult(picker.intent, if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
        // Runs the posts that handling the result leaves on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return signIn
    }

    @Test
    fun chosenAccountIsSavedAndRestoreOpensOnANewTask() {
        val signIn = pickAccount(Intent()
            .putExtra(GoogleSignIn.EXTRA_EMAIL, "asha@example.com")
            .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Asha Rao"))
        assertEquals(View.GONE, signIn.binding.rlProgress.visibility)
        assertEquals("Asha Rao", pref.name)
        assertEquals("asha@example.com", pref.email)
        // A successful Google sign-in sets the verified flag.
        assertTrue(pref.isPhoneVerified)
        val next = shadowOf(signIn).nextStartedActivity
        assertEquals(RestoreActivity::class.java.name, next.component!!.className)
        // The flags are compared exactly: new task plus clear task, and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(signIn.isFinishing)
        assertEquals(app.getString(R.string.sign_in_sucessful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelledPickOrRefusedFirebaseSignInHidesProgressAndToastsTheFailure() {
        // An ID token that is not a real token makes the Firebase sign-in fail after the picker
        // succeeds. Both this and a cancelled pick run through the same loop.
        val refused = Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "asha@example.com")
            .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "not-a-token")
        for (result in listOf(null, refused)) {
            // Toasts are reset on each pass, so the assert reads this pass's toast.
            ShadowToast.reset()
            val signIn = pickAccount(result)
            assertEquals(View.GONE, signIn.binding.rlProgress.visibility)
            assertEquals(app.getString(R.string.sing_in_failed), ShadowToast.getTextOfLatestToast())
            assertFalse(pref.isPhoneVerified)
            assertNull(shadowOf(signIn).nextStartedActivity)
        }
    }

    @Test
    fun skipFinishesOnboardingAndOpensHome() {
        // Skip saves onboarding as done, opens HomeActivity and finishes.
        val restore = Robolectric.buildActivity(RestoreActivity::class.java).setup().get()
        restore.binding.btnSkip.performClick()
        assertTrue(pref.isOnBoardingDone)
        assertEquals(HomeActivity::class.java.name, shadowOf(restore).nextStartedActivity.component!!.className)
        assertTrue(restore.isFinishing)
    }
}
