/*
 * Shows a settings dialog whose rows each run one action and then dismiss it. The backup,
 * notification and report rows start their activities from here, while the share and language rows
 * pass the tapped view to the ClickListener given in the constructor; with a null listener those
 * two only close the dialog. onResume widens the dialog window to the full screen width each time
 * the fragment resumes.
 */
package com.renvoria.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.backup.BackupActivity
import com.renvoria.databinding.FragmentSettingsBinding
import com.renvoria.interfaces.ClickListener
import com.renvoria.notifications.NotificationActivity
import com.renvoria.report.ReportActivity

class SettingsFragment(var listener: ClickListener?) : DialogFragment() {

    lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.backupData.setOnClickListener {
            MixPanelUtils.track(requireContext(), "Setting", "Tap", "Backup Data")
            context?.startActivity(Intent(context, BackupActivity::class.java))
            dialog?.dismiss()
        }
        binding.whatsappShares.setOnClickListener {
            MixPanelUtils.track(requireContext(), "Setting", "Tap", "Whatsapp Share")
            listener?.onClickedListener(it)
            dialog?.dismiss()
        }
        binding.notifications.setOnClickListener {
            MixPanelUtils.track(requireContext(), "Setting", "Tap", "Notification Setting")
            startActivity(Intent(context, NotificationActivity::class.java))
            dialog?.dismiss()
        }
        // Unlike the other rows, this one records no analytics event.
        binding.appLanguage.setOnClickListener {
            listener?.onClickedLanguage(it)
            dialog?.dismiss()
        }
        binding.pdfReport.setOnClickListener {
            MixPanelUtils.track(requireContext(), "Setting", "Tap", "PDF Report")
            startActivity(Intent(context, ReportActivity::class.java))
            dialog?.dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The size is set on each resume, after the dialog and its window have been created; the
        // width fills the screen and the height wraps the content.
        dialog!!.window!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

}
