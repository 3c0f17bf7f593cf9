/*
 * Shows the settings screen and wires each row to an action: consent-gated ad setup on first view,
 * click handlers for exit, restore and contact, the premium sheet, browser links, a share chooser
 * and a store rating link. The binding is created in onCreateView and first used in onViewCreated,
 * so it must not be read before the view exists. The host activity must be MainActivity, because
 * onResume and the premium button cast to it.
 */
package com.rm.ai.legal.assistant.presentation.ui.setting

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import adsupport.AdType
import app.databinding.FragmentSettingsBinding
import app.prefs.PrefsStore
import com.rm.ai.legal.assistant.BuildConfig
import com.rm.ai.legal.assistant.presentation.base.BaseAdFragment
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import androidx.activity.addCallback
import app.callbacks.SettingsClickListener

class SettingsFragment : BaseAdFragment() {

    companion object {
        const val ZERO = 0
    }

    lateinit var binding: FragmentSettingsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).trackScreenView("SettingsFragment")
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAppVersion.text = "App Version ${BuildConfig.VERSION_NAME}"
        // Ad consent is started from here only until the stored preference marks it complete, and
        // adType is set before initConsent is called.
        if (!PrefsStore(requireContext()).isConsentCompleted()) {
            // initialize google mobile ads sdk
            adType = AdType.AD_TYPE_ALL
            initConsent()
        }

        // Back and the handler registered at the end both navigate up.
        // Exit, restore purchases and contact: the rows the layout gives SettingsClickListener.
        binding.llExit.setOnClickListener(SettingsClickListener(this, 0))
        binding.llRestore.setOnClickListener(SettingsClickListener(this, 2))
        binding.llContactUs.setOnClickListener(SettingsClickListener(this, 6))

        binding.premiumButton.setOnClickListener {
            (requireActivity() as MainActivity).showProductsSheet()
        }

        binding.llPrivacy.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/privacy_policy"))
            startActivity(browserIntent)
        }

        binding.llTerms.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/term_condition"))
            startActivity(browserIntent)
        }

        binding.llShare.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Check Out this app \n https://play.google.com/store/apps/details?id=" + requireActivity().packageName
                )
                type = "text/plain"
            }

            // A null title lets the system show its default chooser, so the user can pick any app
            // that accepts plain text.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        binding.llRateUs.setOnClickListener {
            // Tries the store app through the market scheme first; if no activity handles it,
            // startActivity throws ActivityNotFoundException and the catch opens the same listing
            // as a web page.
            try {
                val uri = Uri.parse("market://details?id=${requireContext().packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the opened store activity out of the history stack once the
                // user leaves it.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so it
        // does not outlive the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            view.findNavController().navigateUp()
        }
    }
}
