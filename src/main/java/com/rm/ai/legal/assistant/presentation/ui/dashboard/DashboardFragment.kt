package com.rm.ai.legal.assistant.presentation.ui.dashboard

import academic.storage.EmptyHolder
import academic.storage.LegalTemplates
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DashboardBaseBinding
import app.ui.recent.DashboardSpanSizeLookup
import app.ui.recent.DashboardTopAdapter
import app.ui.recent.NoHistoryAdapter
import app.ui.recent.RecentDocumentAdapter
import app.ui.recent.RecentDocumentListener
import app.ui.recent.RecentViewModel
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.template.TemplateAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    private lateinit var binding: DashboardBaseBinding
    private lateinit var viewModel: RecentViewModel

    // Single concatenated adapter for both top and bottom sections
    lateinit var concatAdapter: ConcatAdapter

    private lateinit var recentDocumentsAdapter: RecentDocumentAdapter
    private lateinit var noHistoryAdapter: NoHistoryAdapter

    private var isInitialized = false


    /**
     * Marks the view model as connected once ads are ready. Nothing in this fragment sets it back
     * to false.
     */
    override fun onAdsReady() {
        viewModel.connected.value = true
    }

    /**
     * The "template" key is the one GenerateFragment reads into its draft, so renaming either side
     * drops the preset type.
     */
    fun navigateToGenerate(template: String) {
        val bundle = bundleOf("template" to template)
        findNavController().navigate(
            R.id.generateFragment,
            bundle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DashboardBaseBinding>(
            inflater,
            R.layout.fragment_dashboard,
            container,
            false
        )
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // leaving the screen.
        viewModel = ViewModelProvider(this)[RecentViewModel::class.java]
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EmptyHolder.log("onResume")
        (activity as MainActivity).trackScreenView("DashboardFragment")
        // Reloads the count on every resume, so documents created on other screens are counted
        // when the user returns.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.loadRecentHistory()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val openedBundle = bundleOf("Dashboard" to "event_dashboard_screen_opened:")
        (activity as MainActivity).logEvent("Dashboard", openedBundle)

        // Initialize adapters
        recentDocumentsAdapter = RecentDocumentAdapter(RecentDocumentListener(this, 1))
        noHistoryAdapter = NoHistoryAdapter(RecentDocumentListener(this, 1))

        val templates = LegalTemplates.compactTemplates

        // An empty actionText keeps the heading's action view visible but blank. Only null hides it.
        val headingTop = DashboardHeadingItem(
            title = "QuickStart",
            actionText = "",
            clickListener = DashboardHeadingItem.HeadingClickListener { /* no action */ }
        )

        val headingRecent = DashboardHeadingItem(
            title = "Recent Document",
            actionText = "View All",
            clickListener = DashboardHeadingItem.HeadingClickListener {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_historyFragment,
                    null
                )
            }
        )

        val headingCategories = DashboardHeadingItem(
            title = "Drafting Categories",
            actionText = "View All",
            clickListener = DashboardHeadingItem.HeadingClickListener {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_templateFragment
                )
            }
        )

        // Argument order is the on-screen order of the sections; the recent documents or the
        // no-history card go in at position 3 once History is read.
        concatAdapter = ConcatAdapter(
            headingTop,
            DashboardTopAdapter(RecentDocumentListener(this, 0)),
            headingRecent,
            headingCategories,
            TemplateAdapter(templates, RecentDocumentListener(this, 0))
        )

        // The grid has two columns. DashboardSpanSizeLookup, which is given the fragment, sets the
        // span of each item.
        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = DashboardSpanSizeLookup(this@DashboardFragment)
        }

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = concatAdapter // directly set the concat adapter
            setHasFixedSize(false)
            itemAnimator = DefaultItemAnimator()
        }

        // The recent documents and the no-history card take turns at position 3, under the
        // "Recent Document" heading.
        viewModel.historyState.observe(viewLifecycleOwner) { list ->
            concatAdapter.removeAdapter(recentDocumentsAdapter)
            concatAdapter.removeAdapter(noHistoryAdapter)
            recentDocumentsAdapter.items.clear()
            recentDocumentsAdapter.items.addAll(list)
            recentDocumentsAdapter.notifyDataSetChanged()
            concatAdapter.addAdapter(3, if (list.isEmpty()) noHistoryAdapter else recentDocumentsAdapter)
        }
    }
}
