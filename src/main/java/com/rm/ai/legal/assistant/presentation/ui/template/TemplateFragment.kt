/*
 * Builds the template screen as one vertical list with three headed sections, each backed by its
 * own TemplateAdapter, all joined in a ConcatAdapter. onCreateView must run first, because it
 * inflates the binding that onViewCreated later fills. It also logs an analytics event, and
 * onResume reports a screen view, both through the host activity. That makes MainActivity a
 * required host: any other activity fails the cast. A first-run hint appears on every view
 * creation until the stored onboarding flag is set.
 */
package com.rm.ai.legal.assistant.presentation.ui.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import app.databinding.TemplateTabsBinding
import callbacks.HeadingAction
import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardHeadingItem
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import app.prefs.PrefsStore
import selection.TemplateSelectHandler
import academic.storage.LegalTemplates
import analytics.AnalyticsHelper

class TemplateFragment : Hilt_TemplateFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TemplateTabsBinding

    companion object {

        /**
         * Base index for the three sections: property templates pass 0, work templates pass 1 and
         * personal templates pass 2 to their TemplateSelectHandler.
         */
        const val DEFAULT_TAB = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TemplateTabsBinding.inflate(inflater, container, false)
        val bundle = AnalyticsHelper.createBundle("Template", "event_template_screen_opened:")
        (activity as MainActivity).logEvent("Template", bundle)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).trackScreenView("TemplateFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prefsUtil = PrefsStore(requireContext())
        // Nothing on this screen sets the flag, so the hint returns each time the view is
        // recreated until the flag is set.
        if (!prefsUtil.isOnboardingDone()) {
            showFirstRunDialog()
        }
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL

        // These headings sit in the ConcatAdapter just before their sections: "Legal" before
        // property templates, "Business" before work templates, and "Personal" before personal
        // templates.
        val headerLegal = DashboardHeadingItem("Legal", "", HeadingAction(2))
        val headerBusiness = DashboardHeadingItem("Business", "", HeadingAction(2))
        val headerPersonal = DashboardHeadingItem("Personal", "", HeadingAction(2))

        // Create adapter for property documents
        val propertyAdapter = TemplateAdapter(
            list = LegalTemplates.propertyTemplates,
            listener = TemplateSelectHandler(this, DEFAULT_TAB)
        )

        // Create adapter for work documents
        val workAdapter = TemplateAdapter(
            list = LegalTemplates.workTemplates,
            listener = TemplateSelectHandler(this, DEFAULT_TAB + 1)
        )

        // Create adapter for personal documents
        val personalAdapter = TemplateAdapter(
            list = LegalTemplates.personalTemplates,
            listener = TemplateSelectHandler(this, DEFAULT_TAB + 2)
        )

        // Combine them with ConcatAdapter
        val concatAdapter = ConcatAdapter(
            headerLegal, propertyAdapter,
            headerBusiness, workAdapter,
            headerPersonal, personalAdapter,
        )

        binding.recyclerView.layoutManager = layoutManager
        // The ConcatAdapter keeps the order in which it was given its adapters, so rows run
        // heading, section, heading, section, heading, section.
        binding.recyclerView.adapter = concatAdapter

        // Add DefaultItemAnimator for animations
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
    }

    /** Until onboarding is done, tells how this screen is used; it changes no setting. */
    fun showFirstRunDialog() {
        // A null listener on the positive button means tapping "Ok" only dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage("Tap a template to draft that document.")
            .setPositiveButton("Ok", null)
            .show()
    }
}
