package com.rm.ai.legal.assistant.presentation.ui.output

import academic.storage.DocumentFormat
import H6.IdGenerator
import academic.storage.SpeechHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.model.Feedback
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import h.c_2
import i.LauncherHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import k6.PurchasePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.databinding.AbstractResultBinding
import r6.AdType
import app.output.OutputTimerTask
import app.output.OutputViewModel

@AndroidEntryPoint
class OutputFragment : Hilt_OutputFragment() {
    lateinit var binding: AbstractResultBinding
    lateinit var viewModel: OutputViewModel
    lateinit var database: DatabaseReference
    var speechHelper: SpeechHelper? = null

    var historyId: Long = 0
    var isFromHistory: Boolean = false

    var exportFormat: DocumentFormat = DocumentFormat.PDF
    var isProcessing: Boolean = false
    var isReady: Boolean = false

    var documentId: String = ""
    var summaryText: String = ""
    var sourceText: String = ""
    val timer = Timer()

    var launcherHelper: LauncherHelper? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    val filePickerLauncher = registerForActivityResult(
        c_2()
    ) { uri ->
        uri?.also {
            viewModel.findInSource(it, sourceText)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A historyId of 0 means no history entry was passed; onViewCreated loads history only for
        // a nonzero id.
        arguments?.let { bundle ->
            historyId = bundle.getLong("historyId", 0L)
            isFromHistory = bundle.getBoolean("isFromHistory", false)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_output, container, false)
        viewModel = ViewModelProvider(this)[OutputViewModel::class.java]
        database = Firebase.database.reference
        return binding.root
    }

    /**
     * Requires viewModel.inputText to hold a value; the !! throws otherwise. Stored at
     * appKey/type/generated id/summary.
     */
    fun saveInFirebase(summary: String, source: String, type: String) {
        val feedback = Feedback(
            documentId,
            summary,
            source,
            viewModel.inputText.value!!,
            SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault()).format(Date()),
            "2.13"
        )
        database
            .child(getString(R.string.appKey))
            .child(type)
            .child(IdGenerator.generateId())
            .child(summary)
            .setValue(feedback)
            .addOnSuccessListener { showToast("Saved") }
            .addOnFailureListener { e -> e.printStackTrace() }
    }

    /**
     * Cancelling here is final: a java.util.Timer cannot be scheduled again, so a later schedule
     * on this same timer throws IllegalStateException, which the catch in onViewCreated absorbs.
     */
    override fun onPause() {
        super.onPause()
        try {
            timer.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            // Stops and shuts down the speech engine, resets the helper and reports an empty state
            // to its listener. The helper is then dropped.
            speechHelper?.let { helper ->
                helper.textToSpeech?.stop()
                helper.textToSpeech?.shutdown()
                helper.textToSpeech = null
                helper.isInitialized = false
                helper.onStateChanged?.invoke("")
            }
            speechHelper = null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).trackScreenView("OutputFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clBack.setOnClickListener { findNavController().navigateUp() }

        binding.clCopy.setOnClickListener {
            copy(binding.tvSummary.text.toString())
            showToast("Copied")
        }

        binding.clBookmark.setOnClickListener {
            // The tag "unset" marks a summary that is not bookmarked, so a tap adds; any other tag
            // removes.
            if (binding.ivBookmark.tag == "unset") {
                markAsBookmark()
            } else {
                removeBookmark(Navigation.findNavController(view))
            }
        }

        binding.clShare.setOnClickListener {
            requireActivity().share(
                "AI Document Summarizer",
                binding.tvSummary.text?.toString() ?: ""
            )
        }

        binding.clExport.setOnClickListener { exportDocument(exportFormat) }

        if (!PurchasePreference(requireContext()).isPurchased()) {
            adType = AdType.AD_TYPE_ALL
            loadAds()
        }

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) {
                // Only this exact message goes to handleException; every other non-empty message
                // becomes a toast.
                if (message == "Something went wrong, Try again")
                    handleException(message)
                else
                    showToast(message)
            }
        }

        // Copied into locals so the IO coroutine uses fixed values, not fragment fields. It runs
        // in viewModelScope, so the load is not cancelled with the view.
        val id = historyId
        if (id != 0L) {
            val model = viewModel
            val fromHistory = isFromHistory
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadHistory(id, fromHistory)
            }
        }

        viewModel.documentInfo.observe(viewLifecycleOwner) { mDocumentInfo ->
            mDocumentInfo?.also { document ->
                viewModel.loadDocumentContent(document)
            }
        }

        viewModel.sourceContent.observe(viewLifecycleOwner) { content ->

            binding.cbSource.sourceSpannable(content)

        }

        viewModel.summaryState.observe(viewLifecycleOwner) { mState ->
            summaryText = mState.summarizedText ?: ""
            sourceText = mState.sourceText ?: ""
            documentId = mState.documentId ?: ""
            if (mState.exceptionSummaryState) {
                handleException(mState.summarizedText ?: "Something went wrong, Try again")
            } else {
                // Categorising starts only after the summary is complete; its result arrives
                // through categoryState.
                if (mState.isSummaryCompleted) {
                    viewModel.categorizeSummary()
                }
                binding.tvSummary.text = mState.summarizedText
            }
        }

        viewModel.categoryState.observe(viewLifecycleOwner) { categorizeState ->
            if (categorizeState.categoryCompletedState) {
                // A fresh summary that is not yet saved is written to history first. Already saved
                // summaries, history entries and a null isSaved take the bookmark path.
                if (viewModel.isSaved.value == false && !isFromHistory) {
                    viewModel.saveHistory(documentId)
                } else {
                    addToSummeryHistoryBookmark(categorizeState.isFromHistoryFragment)
                }
            } else {
                if (!PurchasePreference(requireContext()).isPurchased()) {
                    adType = AdType.AD_TYPE_ALL
                    loadAds()
                }
            }
        }

        viewModel.bookmarkMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) {
                // On this particular failure text the bookmark is also written to Firebase under
                // the bookmark node.
                if (viewModel.bookmarkMessage.value?.contains("invoking fetchAwaitEligibility() more than") == true) {
                    showToast("Failed to save Bookmark, Try Again")
                    saveInFirebase(summaryText, sourceText, getString(R.string.firebaseBookmark))
                } else {
                    showToast(message)
                }
            }
        }

        // The speech helper is created 500 ms after the view, not during creation.
        binding.root.postDelayed({ speechHelper = SpeechHelper(requireContext()) }, 500L)
        try {
            val task: TimerTask = OutputTimerTask(this)
            // First run is immediate, then every 2000 ms until onPause cancels the timer.
            timer.schedule(task, 0L, 2000L)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
