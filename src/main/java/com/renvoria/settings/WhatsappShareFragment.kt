/*
 * Shows a bottom sheet where the user picks WhatsApp or WhatsApp Business as the share target. On
 * creation it reads the stored choice from app preferences and checks the matching radio button.
 * Each tap then saves the new choice, logs an analytics event, sets both buttons by hand and
 * passes a label to the listener given in the constructor.
 */
package com.renvoria.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvoria.MixPanelUtils
import com.renvoria.R
import com.renvoria.databinding.FragmentWhatsappShareBinding
import com.renvoria.interfaces.OnInputListener
import com.renvoria.utils.Singleton

/**
 * The listener may be null; taps then still save the preference but notify no one.
 */
class WhatsappShareFragment(var mOnInputListener: OnInputListener?) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentWhatsappShareBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Shadows the inflater parameter with one built from the host activity; requireActivity
        // throws if the fragment is detached.
        val inflater = LayoutInflater.from(requireActivity())
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_share, container, false)

        // Must run after binding is assigned, because the setup reads binding.
        onWhatsappShareClick()

        return binding.root
    }


    private fun onWhatsappShareClick() {
        //get pref data
        val whatsappShare = Singleton.getAppPrefInstance(requireContext()).whatsappShare

        //set radio check
        if (whatsappShare == getString(R.string.whatsapp)) {
            binding.whatsapp.isChecked = true
        } else if (whatsappShare == getString(R.string.whatsapp_business)) {
            binding.whatsappBusiness.isChecked = true
        }

        binding.whatsapp.setOnClickListener {
            MixPanelUtils.track(requireContext(), "Whatsapp Share", "Tap", "Whatsapp")
            Singleton.getAppPrefInstance(requireContext()).whatsappShare = getString(R.string.whatsapp)
            // Both buttons are set explicitly so that exactly one shows as checked.
            binding.whatsapp.isChecked = true
            binding.whatsappBusiness.isChecked = false
            // The listener gets the whats_app string, a different resource from the whatsapp one
            // saved above.
            mOnInputListener?.sendInput(getString(R.string.whats_app))
        }
        binding.whatsappBusiness.setOnClickListener {
            MixPanelUtils.track(requireContext(), "Whatsapp Share", "Tap", "Whatsapp Business")
            Singleton.getAppPrefInstance(requireContext()).whatsappShare = getString(R.string.whatsapp_business)
            binding.whatsapp.isChecked = false
            binding.whatsappBusiness.isChecked = true
            mOnInputListener?.sendInput(getString(R.string.whats_app_business))
        }
    }
}
