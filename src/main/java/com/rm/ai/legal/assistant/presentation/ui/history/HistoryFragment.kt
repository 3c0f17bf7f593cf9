/*
 * Shows the history screen. onCreateView inflates the data-bound layout and gets a
 * HistoryViewModel. onViewCreated then observes its history LiveData, starts loading on an IO
 * coroutine, runs consent setup while the stored consent is incomplete, and registers back
 * handling. Both lateinit properties are assigned in onCreateView, so they must not be read before
 * it runs.
 */
package com.rm.ai.legal.assistant.presentation.ui.history

import adsupport.AdType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractHistoryBinding
import app.history.HistoryCallback
import app.history.HistoryViewModel
import app.history.LoadHistoryJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.PrefsStore

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    lateinit var viewModel: HistoryViewModel
    lateinit var binding: AbstractHistoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this)[HistoryViewModel::class]
        return binding.root
    }

    /**
     * The screen view is reported again on every resume, and the cast requires the host activity
     * to be MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).trackScreenView("HistoryFragment")
    }

    /**
     * Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
     * recreated view does not stack a second observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe history list
        viewModel.historyLiveData.observe(viewLifecycleOwner, Observer(HistoryCallback(this, 0)))

        // Load history data
        CoroutineScope(Dispatchers.IO).launch { LoadHistoryJob(viewModel).run() }

        val prefs = PrefsStore(requireContext())
        // Each time a view is created while consent is still incomplete, adType is set to
        // AD_TYPE_ALL and only after that is initConsent called.
        if (!prefs.isConsentCompleted()) {
            adType = AdType.AD_TYPE_ALL
            initConsent()
        }

        // Tied to this fragment's view: the callback is active only while the fragment is
        // started and is removed when its view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = HistoryCallback(this, 1))
    }
}
