/*
 * Shows one generated document and acts on it. onCreateView reads the history id from the
 * arguments and sets up the binding, view model and database root. onViewCreated then wires the
 * toolbar and icon clicks to OutputClickListener action codes and sends view-model updates through
 * OutputObserver codes. It also starts the history load, a speech helper after half a second, and
 * a repeating timer task. onPause cancels that timer and tears down the speech engine, so each
 * pass through onViewCreated builds them again. Feedback is written to the Realtime Database under
 * the app key, the feedback type, a generated id and the summary.
 */
package com.rm.ai.legal.assistant.presentation.ui.output

import academic.storage.DocumentFormat
import academic.storage.IdGenerator
import academic.storage.SpeechHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.rm.ai.legal.assistant.BuildConfig
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.model.Feedback
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import app.prefs.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.databinding.AbstractResultBinding
import adsupport.AdType
import app.output.ReviewPromptTask
import app.output.OutputViewModel
import app.output.OutputClickListener
import app.output.OutputObserver
import android.widget.Toast

@AndroidEntryPoint
class OutputFragment : Hilt_OutputFragment() {
    /**
     * Set in onCreateView, so it is ready before onViewCreated and the observers touch it.
     */
    lateinit var binding: AbstractResultBinding
    lateinit var viewModel: OutputViewModel
    lateinit var database: DatabaseReference
    var speechHelper: SpeechHelper? = null

    /**
     * Zero means no stored row, and onViewCreated then skips the history load.
     */
    var historyId: Long = 0
    var isFromHistory: Boolean = false

    /**
     * Format used when the storage-permission grant below starts the export.
     */
    var exportFormat: DocumentFormat = DocumentFormat.PDF
    var isProcessing: Boolean = false
    var isReady: Boolean = false

    var documentId: String = ""
    var summaryText: String = ""
    var sourceText: String = ""
    /**
     * Replaced in every onViewCreated, because a cancelled Timer cannot schedule again.
     */
    var timer = Timer()

    var progressDialog: AlertDialog? = null

    // The document's title and language as shown, and the text held for reading aloud.
    var title: String = ""
    var language: String = ""
    var pendingText: String = ""

    // Asked for by DownloadPermissionHelper on API 28 and below; once granted, the export runs.
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            viewModel.saveDocument(requireContext(), binding.root, title, exportFormat)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments, historyId stays 0 and documentId stays empty; a historyId of 42 gives
        // a documentId of "42".
        arguments?.let { bundle ->
            historyId = bundle.getLong("historyId", 0L)
            isFromHistory = bundle.getBoolean("isFromHistory", false)
            documentId = historyId.toString()
        }
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_output, container, false)
        viewModel = ViewModelProvider(this)[OutputViewModel::class.java]
        database = Firebase.database.reference
        return binding.root
    }

    /**
     * The record carries the document id, the given texts, the view model's input text, a 12-hour
     * local-time stamp with an AM/PM marker, and the app's version name; inputText must hold a
     * value or the !! throws.
     */
    fun saveInFirebase(summary: String, source: String, type: String) {
        val feedback = Feedback(
            documentId,
            summary,
            source,
            viewModel.inputText.value!!,
            SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault()).format(Date()),
            BuildConfig.VERSION_NAME
        )
        // The summary text itself becomes the last path key, so it must be a valid Realtime
        // Database key; on failure only the stack trace is printed and no toast is shown.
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
     * on this same timer throws IllegalStateException; onViewCreated schedules on a new timer instead.
     */
    override fun onPause() {
        super.onPause()
        try {
            timer.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            // Stops speech, releases the engine and clears the ready flag, then calls the listener
            // with an empty string so the UI can reset.
            speechHelper?.let { helper ->
                helper.tts?.stop()
                helper.tts?.shutdown()
                helper.tts = null
                helper.ready = false
                helper.listener("")
            }
            // Cleared so that the delayed post in onViewCreated creates a fresh helper.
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

        // The toolbar's copy and download buttons are MainActivity's; on this screen they act on
        // the document. Each button's action code picks its branch in OutputClickListener.
        (activity as MainActivity).binding.copyButton.setOnClickListener(OutputClickListener(this, 0))
        (activity as MainActivity).binding.shareButton.setOnClickListener(OutputClickListener(this, 1))
        // The fragment's own icons take codes 2 to 6, after the toolbar's 0 and 1.
        binding.shareIcon.setOnClickListener(OutputClickListener(this, 2))
        binding.speakIcon.setOnClickListener(OutputClickListener(this, 3))
        binding.editIcon.setOnClickListener(OutputClickListener(this, 4))
        binding.feedbackPositiveIcon.setOnClickListener(OutputClickListener(this, 5))
        binding.feedbackNegativeIcon.setOnClickListener(OutputClickListener(this, 6))

        // Ad setup runs only when the stored pro flag is off.
        if (!PrefsStore(requireContext()).isProEnabled()) {
            adType = AdType.AD_TYPE_ALL
            initConsent()
        }

        // Bound to the view's lifecycle, so the callback goes away with the view and back presses
        // simply navigate up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Values are copied to locals so the IO coroutine does not read fragment fields later;
        // viewModelScope keeps the load running past view destruction.
        val id = historyId
        if (id != 0L) {
            val model = viewModel
            val fromHistory = isFromHistory
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadHistory(id, fromHistory)
            }
        }

        // The row's text as shown (typed out for a new document), its title, country and language,
        // and the export's progress.
        viewModel.summaryText.observe(viewLifecycleOwner, Observer(OutputObserver(this, 1)))
        viewModel.title.observe(viewLifecycleOwner, Observer(OutputObserver(this, 2)))
        viewModel.country.observe(viewLifecycleOwner, Observer(OutputObserver(this, 3)))
        viewModel.language.observe(viewLifecycleOwner, Observer(OutputObserver(this, 4)))
        // The document as stored: the editor opens on it, and it is read aloud in its language.
        viewModel.content.observe(viewLifecycleOwner) { content ->
            sourceText = content
            binding.documentEdit.setText(content)
        }
        // Code 8 reflects the loading state.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(OutputObserver(this, 8)))

        // The speech engine starts 500 ms after the view, with OutputObserver code 5 as its
        // listener.
        binding.root.postDelayed({ speechHelper = SpeechHelper(requireContext(), null, OutputObserver(this, 5)) }, 500L)
        try {
            val task: TimerTask = ReviewPromptTask(this)
            timer = Timer()
            // Runs the prompt task at once and then every 2000 ms until onPause cancels the timer.
            timer.schedule(task, 0L, 2000L)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Feedback from FeedbackDialog, in the order its listeners hand it on: stored under the type's
     * node with the document it is about, then thanked for.
     */
    fun saveFeedback(rating: String, feedback: String, type: String) {
        saveInFirebase(feedback, rating, type)
        // Code 6 is called with no value once the write has been queued, not after it succeeds.
        OutputObserver(this, 6).invoke(null)
    }

    /**
     * Short toast, used for the database success message.
     */
    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
