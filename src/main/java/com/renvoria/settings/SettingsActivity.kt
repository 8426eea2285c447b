/*
 * Shows the settings screen, reads each setting from the preferences object returned by
 * Singleton.getAppPrefInstance, and writes changes straight back to it. onCreate applies the
 * locale, fills the labels through setData and wires each card in settingsClicked. The
 * numbering-system dialog and the language list then update both the stored preferences and the
 * on-screen labels in place. The status field mirrors the stored numbering-system flag and is read
 * by setData and the dialog, so it must be set before either runs. A language change is remembered
 * in isLanguageChange and handed back to the caller as the activity result on back press.
 */
package com.renvoria.settings

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import com.renvoria.BaseAppCompactActivity
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.backup.BackupActivity
import com.renvoria.databinding.ActivitySettingsBinding
import com.renvoria.databinding.NumberingSystemUpdateBinding
import com.renvoria.interfaces.OnInputListener
import com.renvoria.notifications.NotificationActivity
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils

class SettingsActivity : BaseAppCompactActivity(), OnInputListener {

    /**
     * Assigned in onCreate; every other method uses it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivitySettingsBinding
    /**
     * In-memory copy of the numbering-system enabled flag; the dialog's switch keeps it and the
     * stored flag in step.
     */
    var status = false
    /**
     * Set once any language is picked and never cleared afterwards; returned to the caller in
     * onBackPressed.
     */
    var isLanguageChange = false

    /**
     * Runs when the screen comes back after being stopped, such as after returning from
     * BackupActivity, so the last-backup label reflects a backup made there.
     */
    override fun onRestart() {
        super.onRestart()
        val lastModifiedTime = Singleton.getAppPrefInstance(this).lastModifiedTime
        // Only a value whose text is exactly 10 characters is formatted; a stored 0 prints "0" and
        // a null prints "null", so both leave the label blank.
        if (lastModifiedTime.toString().length == 10)
            binding.lastBackupAt.text = DateUtils.getLastModifiedTime(lastModifiedTime)
        else
            binding.lastBackupAt.text = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.activity = this
        setActionBar(getString(R.string.settings))
        // Runs before onLanguageSelection and setData, which both read string resources to fill
        // the labels.
        setLocale(this)
        onLanguageSelection()
        // A missing stored flag counts as disabled; this must be set before setData, which picks
        // the amount label from it.
        status = Singleton.getAppPrefInstance(application).isNumberingSystemStatus ?: false
        setData()
        settingsClicked()
        // The language card is only ever made visible here; otherwise it keeps the visibility
        // given in the layout.
        if (Utils.isIndia(this))
            binding.appLanguageCard.visibility = View.VISIBLE
    }

    /**
     * Method for set on click
     * */
    fun settingsClicked(){
        // Each card records a tap event before acting: the language and amount cards open dialogs
        // built in this class, backup and notifications start activities, and the share and about
        // cards show dialog fragments.
        binding.appLanguageCard.setOnClickListener {
            MixPanelUtils.track(this, "Setting", "Tap", "Language selection")
            selectLanguage()
        }
        binding.amountWordsCard.setOnClickListener {
            MixPanelUtils.track(this, "Setting", "Tap", "Amount in Word")
            showDialogAmountInWords()
        }
        binding.backupDataCard.setOnClickListener {
            MixPanelUtils.track(this, "Setting", "Tap", "Backup Data")
            startActivity(Intent(this, BackupActivity::class.java))
        }
        binding.whatsappShareCard.setOnClickListener {
            MixPanelUtils.track(this, "Setting", "Tap", "Whatsapp Share")
            // The fragment is given this activity, which also implements OnInputListener.
            val dialog = WhatsappShareFragment(this)
            dialog.show(supportFragmentManager, "whatsappShare")
        }
        binding.notifications.setOnClickListener {
            MixPanelUtils.track(this, "Setting", "Tap", "Notification Setting")
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        binding.aboutUsCard.setOnClickListener {
            MixPanelUtils.track(this, "Setting", "Tap", "About Us")
            val dialog = AboutUsFragment()
            dialog.show(supportFragmentManager, "AboutUsFragment")
        }
    }

    /**
     * Method for set data in screen
     * */
    fun setData() {
        val lastModifiedTime = Singleton.getAppPrefInstance(this).lastModifiedTime
        val language = Singleton.getAppPrefInstance(this).languagePref
        val whatsappPref = Singleton.getAppPrefInstance(this).whatsappShare
        val numberingSystem = Singleton.getAppPrefInstance(application).numberingSystem
        // Disabled wins over the stored system; when enabled, only a stored value equal to the
        // india string shows the Indian label, and any other value, including none, shows the
        // English one.
        if (status) {
            if (numberingSystem == getString(R.string.india)) {
                binding.amountWords.text = (getString(R.string.indian_numbering_system))
            } else {
                binding.amountWords.text = (getString(R.string.english_numbering_system))
            }
        } else {
            binding.amountWords.text = (getString(R.string.disabled))
        }
        if (lastModifiedTime.toString().length == 10)
            binding.lastBackupAt.text =
                DateUtils.getLastModifiedTime(lastModifiedTime)
        else
            binding.lastBackupAt.text = ""

        // Any stored value other than the whatsapp string, including none, shows the business
        // label.
        if (whatsappPref == getString(R.string.whatsapp))
            binding.whatsappStatus.text = getString(R.string.whats_app)
        else
            binding.whatsappStatus.text = getString(R.string.whats_app_business)

        binding.languages.text = Utils.getSelectedLanguageName(this, language)
    }

    /**
     * Show Dialog for amount in words
     * */
    private fun showDialogAmountInWords() {
        // Nothing here saves on close: the switch and radio listeners write the preferences as
        // soon as they change.
        val dialog = Dialog(this, R.style.AppTheme_Dialog_MyDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val viewDialog = DataBindingUtil.inflate<NumberingSystemUpdateBinding>(
            layoutInflater, R.layout.numbering_system_update, null, false
        )
        dialog.setContentView(viewDialog.root)
        dialog.show()
        // The initial state is set before the listeners are attached below, so checking a radio
        // button here does not fire the radio listener and does not rewrite the stored system.
        viewDialog.switchView.isChecked = status
        val numberingSystem = Singleton.getAppPrefInstance(application).numberingSystem
        if (status) {
            viewDialog.switchView.text = getString(R.string.enabled_switch)
            if (numberingSystem == getString(R.string.india)) {
                viewDialog.radioGroup.findViewById<RadioButton>(R.id.indianRadioButton).isChecked = true
            } else {
                viewDialog.radioGroup.findViewById<RadioButton>(R.id.englishRadioButton).isChecked = true
            }
        } else {
            viewDialog.switchView.text = getString(R.string.disabled)
            // While disabled, no radio button is checked or selectable.
            viewDialog.radioGroup.findViewById<RadioButton>(R.id.indianRadioButton).isEnabled = false
            viewDialog.radioGroup.findViewById<RadioButton>(R.id.englishRadioButton).isEnabled = false
        }
        // Switch on click
        viewDialog.switchView.setOnClickListener { view ->
            if ((view as SwitchCompat).isChecked) {
                // Updating the field keeps setData and a reopened dialog consistent with the
                // stored flag written below.
                status = true
                viewDialog.radioGroup.findViewById<RadioButton>(R.id.indianRadioButton).isEnabled =true
                viewDialog.radioGroup.findViewById<RadioButton>(R.id.englishRadioButton).isEnabled = true
                // Enabling restores the radio button and the screen label from the system read
                // when the dialog opened. If that changes the checked button, the radio listener
                // below also stores the system.
                if (numberingSystem == getString(R.string.india)) {
                    viewDialog.radioGroup.findViewById<RadioButton>(R.id.indianRadioButton).isChecked = true
                    binding.amountWords.text = getString(R.string.indian_numbering_system)
                } else {
                    viewDialog.radioGroup.findViewById<RadioButton>(R.id.englishRadioButton).isChecked = true
                    binding.amountWords.text = getString(R.string.english_numbering_system)
                }
                viewDialog.switchView.text = getString(R.string.enabled_switch)
                Singleton.getAppPrefInstance(application).isNumberingSystemStatus = true

            } else {
                // Disabling leaves the stored system and the checked button untouched; only the
                // flag and the labels change.
                viewDialog.radioGroup.findViewById<RadioButton>(R.id.indianRadioButton).isEnabled = false
                viewDialog.radioGroup.findViewById<RadioButton>(R.id.englishRadioButton).isEnabled = false
                status = false
                viewDialog.switchView.text = getString(R.string.disabled)
                binding.amountWords.text = getString(R.string.disabled)
                Singleton.getAppPrefInstance(application).isNumberingSystemStatus = false
            }
        }
        // Radio Button on click
        viewDialog.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.englishRadioButton -> {
                    Singleton.getAppPrefInstance(application).numberingSystem =
                        getString(R.string.english)
                    binding.amountWords.text =getString(R.string.english_numbering_system)
                }
                R.id.indianRadioButton -> {
                    Singleton.getAppPrefInstance(application).numberingSystem =
                        getString(R.string.india)
                    binding.amountWords.text =(getString(R.string.indian_numbering_system))
                }
            }
        }
        // Closing keeps every change the listeners have already written.
        viewDialog.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows the received text as-is, without the mapping that setData applies to the stored share
     * preference.
     */
    override fun sendInput(input: String) {
        binding.whatsappStatus.text = input
    }

    /**
     * Method for select language
     * */
    fun selectLanguage() {
        // Labels are built in the current locale when the dialog opens; the click handler matches
        // the chosen label by its text, not by its index.
        val languages = arrayOf<CharSequence>(
            getString(R.string.english),
            getString(R.string.hinglish),
            getString(R.string.hindi),
            getString(R.string.marathi),
            getString(R.string.gujrati),
            getString(R.string.bengali),
            getString(R.string.tamil),
            getString(R.string.telgu),
            getString(R.string.kannada),
            getString(R.string.malayalam)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select_app_langauge))
        builder.setItems(languages) { dialog, which ->
            when {
                // The comparison runs before setLocale below, so both sides use the same locale's
                // strings; if two labels had equal text, the first matching branch would win.
                languages[which] == getString(R.string.english) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "en"
                }
                languages[which] == getString(R.string.hinglish) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "pa"
                }
                languages[which] == getString(R.string.hindi) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "hi"
                }
                languages[which] == getString(R.string.marathi) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "mr"
                }
                languages[which] == getString(R.string.gujrati) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "gu"
                }
                languages[which] == getString(R.string.bengali) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "bn"
                }
                languages[which] == getString(R.string.tamil) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "ta"
                }
                languages[which] == getString(R.string.telgu) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "te"
                }
                languages[which] == getString(R.string.kannada) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "kn"
                }
                languages[which] == getString(R.string.malayalam) -> {
                    Singleton.getAppPrefInstance(this).languagePref = "ml"
                }
            }
            // Applies the code just stored; the label updates that follow read resources after
            // this call.
            setLocale(this)
            val languagePref = Singleton.getAppPrefInstance(this).languagePref
            // The stored code is read back rather than kept from the branch, and is sent both as
            // an event and as a user-profile property.
            MixPanelUtils.track(this, "Dashboard", "Selected Language", Utils.getLanguage(languagePref!!))
            MixPanelUtils.setUserProfile(this, "App Language", Utils.getLanguage(languagePref))
            binding.languages.text = Utils.getSelectedLanguageName(
                this,
                languagePref
            )
            // Refreshes the other labels too, since their texts also come from string resources.
            setData()
            isLanguageChange = true
            // Rewrites the fixed card titles, which otherwise keep the text of the previous
            // language.
            onLanguageSelection()
        }
        builder.create().show()
    }

    /**
     * Reload the screen texts for the selected language
     * */
    fun onLanguageSelection() {
        // Views do not reload their text when the locale changes, so each fixed title is set again
        // from its resource; onCreate and selectLanguage both call this after setLocale.
        binding.appLanguage.setText(R.string.select_app_langauge)
        binding.amountInWord.setText(R.string.amount_in_words)
        binding.backupData.setText(R.string.backup_data)
        binding.notifications.setText(R.string.default_value_amp_notification)
        binding.whatsappShares.setText(R.string.whatsapp_share)
        binding.aboutUs.setText(R.string.about_us)
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // The result is always RESULT_OK; the caller tells from this extra whether a language was
        // picked during this visit.
        returnIntent.putExtra("isLanguageChange", isLanguageChange)
        setResult(Activity.RESULT_OK, returnIntent)
        super.onBackPressed()
    }
}
