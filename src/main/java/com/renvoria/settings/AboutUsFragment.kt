/*
 * Shows a dialog with the app version and the user's current plan, read from the shared app
 * preferences. With neither pro nor premium set, it shows the free-plan text. Otherwise it fills
 * the paid-plan string with the stored plan name and a next billing date computed from the
 * purchase time. The close icon dismisses the dialog, and onResume widens its window to the full
 * width.
 */
package com.renvoria.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvoria.R
import com.renvoria.databinding.AboutUsFragmentBinding
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Singleton

class AboutUsFragment : DialogFragment() {

    companion object {
        fun newInstance() = AboutUsFragment()
    }

    private lateinit var aboutUsFragmentBinding: AboutUsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        aboutUsFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.about_us_fragment, container, false
        )
        // The version label is a fixed string and is not read from the installed package.
        aboutUsFragmentBinding.appVersion.setText("Version: 1.2.0")

        val isPro = Singleton.getAppPrefInstance(requireContext()).isPro()
        val isPremium = Singleton.getAppPrefInstance(requireContext()).isPremium()
        // The paid branch runs when either flag is true, for example pro true and premium false.
        if (!isPro && !isPremium) {
            aboutUsFragmentBinding.planMessage.setText(
                context?.resources?.getString(
                    R.string.free_plan
                )
            )
        } else {
            val planName = Singleton.getAppPrefInstance(requireContext()).getPlanName()
            val purchaseTime = Singleton.getAppPrefInstance(requireContext()).getPurchaseTime()
            val nextBillingDate = DateUtils.getNextBillingDateFormat(purchaseTime)
            aboutUsFragmentBinding.planMessage.setText(
                context?.resources?.getString(
                    R.string.paid_plan_msg,
                    planName.toString(), nextBillingDate
                )
            )
        }

        // The safe call does nothing if no dialog is attached.
        aboutUsFragmentBinding.crossImg.setOnClickListener { dialog?.dismiss() }

        return aboutUsFragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The dialog window exists by this point, so the size applies: width spans the parent and
        // height follows the content.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
