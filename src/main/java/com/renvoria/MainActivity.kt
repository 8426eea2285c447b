/*
 * Hosts the language choice. Binding this activity into the layout lets its views call
 * setLocalPref, which logs the choice, stores it as the language preference and opens the Google
 * sign-in screen.
 */
package com.renvoria

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renvoria.databinding.ActivityMainBinding
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.mainActivity = this
        supportActionBar?.hide()
    }

    /**
     * This activity is not finished here. It stays on the back stack until the sign-in screen
     * clears the task.
     */
    fun setLocalPref(locale: String) {
        MixPanelUtils.track(this, "OnBoard",  "Selected Language", Utils.getLanguage(locale))
        Singleton.getAppPrefInstance(this).languagePref = locale
        startActivity(Intent(this, GoogleSingInActivity::class.java))
    }
}
