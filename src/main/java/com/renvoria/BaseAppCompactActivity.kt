/*
 * Shared base for the app's screens. A saved language preference overrides both the default locale
 * and the resource configuration. Helpers set up or hide the action bar, and its up arrow runs the
 * normal back handling.
 */
package com.renvoria

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.renvoria.utils.Singleton
import java.util.Locale

/**
 * Base of the app's screens: applies the saved language and sets up or hides the action bar.
 */
open class BaseAppCompactActivity : AppCompatActivity() {

    /**
     * Applies the language saved in preferences. No saved language leaves the locale unchanged.
     */
    fun setLocale(context: Context) {
        val language = Singleton.getAppPrefInstance(context).languagePref
        if (!language.isNullOrEmpty()) {
            // The preference is used as a bare language code with no country. Both the default
            // locale and the context's resources change, so later string lookups through this
            // context use the new locale.
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.locale = locale
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
    }

    fun hideActionBar() {
        supportActionBar?.hide()
    }

    /**
     * Shows the action bar with the given title and a back arrow that closes the screen.
     */
    fun setActionBar(title: String) {
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returning true tells AppCompat the up press was handled; onBackPressed closes the screen
     * unless a subclass overrides it.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
