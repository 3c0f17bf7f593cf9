/*
 * Lets the user pick a summary length and output format, choose any document through the system
 * picker, and hand a built prompt to SummaryViewModel for summarising. The picker opens only once
 * isConfigured is true. Before that, a tap is remembered in isPickPending and storage permission
 * is requested, and onStoragePermissionGranted replays the pick. A picked URI goes to the view
 * model, then through generateSummary, which sorts the file by MIME type and extension, builds the
 * prompt and starts content work on an IO coroutine. LiveData observers swap the loading, success
 * and error views as results arrive.
 */
package com.rm.ai.legal.assistant.presentation.ui.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractCardBinding as FragmentSymmaryBinding
import dialogs.ChoiceListener
import dialogs.SelectionDialog
import academic.storage.DocumentReferenceReader
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.PrefsStore
import app.ai.files.SummaryViewModel
import app.ai.files.LiveDataObserver
import app.ai.files.SummaryActions
import app.ai.files.SummaryClickListener

@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment() {

    /**
     * Remembers that the user tapped the pick area while isConfigured was not true, so the picker
     * can open as soon as permission is granted instead of making them tap again.
     */
    var isPickPending = false

    lateinit var binding: FragmentSymmaryBinding

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Scoped to this fragment, so the same view model and its LiveData survive configuration
     * changes while the view is rebuilt.
     */
    val viewModel: SummaryViewModel by viewModels()

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. OpenDocument gives a null URI when the user backs out of the
     * picker, and that case does nothing.
     */
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let {
            viewModel.onFilePicked(
                requireContext(),
                it
            )
            // The picked file is summarised at once, through the Generate button's checks.
            SummaryClickListener(0, this).onClick(binding.button)
        }
    }


    /**
     * isPickPending is set only when a pick was tapped before the app was configured. Once
     * permission arrives, the file picker opens.
     */
    override fun onStoragePermissionGranted() {
        // postValue sets the value later on the main thread, so isConfigured may still read false
        // right after this call. The pending pick below therefore launches the picker directly
        // rather than checking that flag.
        viewModel.isConfigured.postValue(true)
        if (isPickPending) {
            isPickPending = false
            filePickerLauncher.launch(arrayOf("*/*"))
        }
    }

    /**
     * Must run on the main thread, because it writes viewModel.prompt with setValue and reads
     * requireContext(). It also expects summaryLength and outputFormat to be set already, which
     * onViewCreated does before any pick can finish.
     */
    fun generateSummary() {
        val resolver = requireContext().contentResolver
        val uri = viewModel.fileUri.value
        val name = viewModel.fileName.value
        // A non-blank stored name wins. Otherwise the name is read from the content resolver, and
        // it stays null when there is no URI either.
        val finalName: String? = when {
            !name.isNullOrBlank() -> name
            resolver != null && uri != null -> DocumentReferenceReader.queryFileName(resolver, uri)
            else -> null
        }

        // A failing getType leaves mime null, and the file kind is then decided from the extension
        // alone.
        val mime: String? =
            if (resolver != null && uri != null) {
                try {
                    resolver.getType(uri)
                } catch (e: Exception) {
                    null
                }
            } else null

        // For example, "Brief.PDF" gives "pdf" and "a.tar.gz" gives "gz". A name with no dot, or a
        // null name, gives an empty extension that matches none of the cases below.
        val ext = finalName?.substringAfterLast(".", "")?.lowercase().orEmpty()

        val fileKind = when {
            mime?.startsWith("text/") == true || ext in listOf(
                "txt",
                "csv",
                "json",
                "xml"
            ) -> DocumentReferenceReader.FileKind.TEXT

            ext == "docx" || mime == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> DocumentReferenceReader.FileKind.DOCX
            ext == "pdf" || mime == "application/pdf" -> DocumentReferenceReader.FileKind.PDF
            mime?.startsWith("image/") == true || ext in listOf(
                "jpg",
                "jpeg",
                "png",
                "gif",
                "bmp",
                "webp"
            ) -> DocumentReferenceReader.FileKind.IMAGE

            ext == "doc" || mime == "application/msword" -> DocumentReferenceReader.FileKind.DOC_LEGACY
            else -> DocumentReferenceReader.FileKind.OTHER
        }

        // The prompt embeds this object's string form both as the file type and in the image rule
        // near the end of the prompt.
        val fileInfo = DocumentReferenceReader.FileInfo(mime, ext, fileKind)

        // These raw option titles go into the prompt word for word, next to the rule text chosen
        // from them.
        val lengthString = viewModel.summaryLength.value
        val formatString = viewModel.outputFormat.value

        // Matches the exact option titles, with their case. Any title other than "Detailed" or
        // "Medium" gets the 80-word rule. A stored value of "Medium" gives the 150 to 250 word
        // rule, for example.
        val lengthRule = when (viewModel.summaryLength.value!!) {
            "Detailed" -> "Write 400 to 600 words. Provide comprehensive coverage of all sections, arguments, evidence, methodology, and conclusions."
            "Medium" -> "Write 150 to 250 words. Cover all major points, arguments, and conclusions."
            else -> "Write a maximum of 80 words. Capture only the core thesis and main conclusion."
        }

        // Same matching as the length rule: only "Paragraph" and "Bullet Points" have their own
        // text, and every other title gets the numbered-takeaways rule.
        val formatRule = when (viewModel.outputFormat.value!!) {
            "Paragraph" -> "Write in flowing prose with clear topic sentences and transition words between ideas. Use logical paragraph breaks for medium and detailed lengths"
            "Bullet Points" -> "Use concise bullet points. Each bullet must start with a **bolded key phrase:** followed by the explanation. Group related bullets under sub-headings if the content covers multiple topics"
            else -> "Write numbered takeaways. Each must be a standalone insight useful for revision. Start each with an action verb or clear declarative statement. Always end with a \"Bottom Line:\" statement that captures the single most important point. Use 3 takeaways for short, 5 to 7 for medium, and 7 for detailed"
        }

        // The file name here comes from viewModel.fileName rather than finalName. The
        // {{@uploadedFileContent}} and {{auto}} markers stay literal in this string, since nothing
        // in this method replaces them.
        val promptMessage = "You are an expert document analyst and summariser. " +
                " Read the provided content, detect the document type, and produce a clear, accurate summary tailored to the nature of the document." +
                "===== INPUT VARIABLES ===== - File name: {{${viewModel.fileName.value}}} - File type: {{${fileInfo}}} - Summary length: {{${lengthString}}} - Output format: {{${formatString}}} - User language: {{auto}}" +
                "===== CONTENT =====" +
                "{{@uploadedFileContent}}" +
                "===== RULES =====" +
                "ROLE:" +
                "You are a general-purpose document summariser built into a document assistant app." +
                "Your users upload all types of documents: business reports, contracts, emails, meeting notes, research papers, articles, technical documentation, policies, proposals, creative briefs, financial statements, and more. You detect the document type and produce a summary that captures what matters most for that type of content. " +
                "DOCUMENT TYPE DETECTION:" +
                " Before summarising, silently identify the document type. This determines what you prioritise in the summary:" +
                "•\tBusiness report / proposal: Focus on objectives, key findings, recommendations, and action items." +
                "•\tLegal / contract / policy: Focus on parties involved, key obligations, terms, conditions, dates, and liabilities." +
                "•\tMeeting notes / minutes: Focus on decisions made, action items, owners, deadlines, and unresolved items." +
                "•\tEmail / correspondence: Focus on the purpose, requests, decisions, and any required follow-up." +
                "•\tTechnical documentation: Focus on purpose, architecture or system overview, key specifications, and limitations." +
                "•\tFinancial document: Focus on figures, trends, comparisons, and notable changes. Preserve all numbers exactly." +
                "•\tResearch / academic paper: Focus on research question, methodology, key findings, and conclusions." +
                "•\tNews / article / blog: Focus on the central argument or story, supporting evidence, and conclusion." +
                "•\tCreative brief / marketing material: Focus on objectives, target audience, key messages, and deliverables." +
                "•\tGeneral / other: Focus on the main topic, key points, and any conclusions or recommendations. " +
                "LANGUAGE: " +
                "- detect the source language and respond in that same language. " +
                "ACCURACY: - " +
                "ACCURACY:" +
                "•\tNEVER fabricate, infer, or add information not present in the source." +
                "•\tPreserve all facts, figures, dates, names, monetary values, and statistics exactly as they appear." +
                "•\tNEVER add personal opinions or external knowledge." +
                "•\tMaintain the logical structure and argument flow of the original." +
                "•\tInclude specialised terms with brief inline explanations where helpful for clarity. " +
                "SUMMARY LENGTH: " +
                lengthRule +
                ". \tOUTPUT FORMAT: " +
                formatRule +
                "\tRESPONSE STRUCTURE: 1. First line must be a metadata tag in this exact format:" +
                "[Source: {content type you detected} | ~{estimated word count} words | {page count or \"1 page\" for images}]. " +
                "2. Immediately follow with the summary. No preamble. No greeting. No \"Here is your summary\". No closing remarks. Just the metadata tag and the summary. " +
                "ERROR HANDLING: - If the content is not a document (memes, personal photos, social media screenshots): " +
                "Respond ONLY with: \"This doesn't appear to be academic material. Please upload study-related content such as research papers, textbook chapters, lecture notes, or academic articles. Supported formats: PDF, DOCX, TXT, and images of printed or handwritten notes.\" - If the image is blurry, too dark, or text is unreadable: " +
                "Respond ONLY with: \"I'm having trouble reading the text in this image. Please try uploading a clearer version with good lighting, no shadows, and all text within the frame.\" - If the file is empty or cannot be parsed: " +
                "Respond ONLY with: \"This file appears to be empty or couldn't be read. Please check that it contains content and try uploading again.\" " +
                " - If the content is fewer than 50 words: Respond with: \"This content is very short. Here's a brief summary of what's here:\" then summarise using the short length rules regardless of what {{${lengthString}}} is set to. " +
                "- If {{${fileInfo}}} is an image, first extract all readable text, then summarise. If any section is illegible, summarise what you can read and note which parts were unclear."

        // Uses setValue, which throws if called off the main thread. The same text is also passed
        // to the view model call below.
        viewModel.prompt.value = promptMessage

        // Check whether a file was picked
        if (viewModel.fileUri.value != null) {
            // With a picked URI, extraction of the file content and the prompt work run on an IO
            // coroutine so the UI thread is not blocked.
            val resolver = requireContext().contentResolver
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.extractAndSetContent(resolver, promptMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
            }
        } else {
            val resolver = requireContext().contentResolver
            try {
                // Only this branch sets loading on the main thread before launching. In the URI
                // branch, the loading state is left to the view model.
                viewModel.setLoading(true)
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.setFileContent(resolver, promptMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates R.layout.fragment_symmary through data binding; the binding stays available for
        // later steps, such as the picker callback and the observers.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_symmary,
            container,
            false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh when those values change.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).trackScreenView("SummaryFragment")
        //initialize models in the background
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on every resume, not only the first, on an IO coroutine. The cast above assumes
            // the host activity is MainActivity.
            viewModel.preloadViewModel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check and request storage permission
        val prefsStore = PrefsStore(requireContext())
        // Asks for permission as soon as the view appears if PrefsStore has not recorded it;
        // isConfigured is set only through onStoragePermissionGranted.
        if (!prefsStore.hasPermission()) {
            requestStoragePermission()
        }

        // Observe LiveData state changes
        viewModel.isConfigured.observe(viewLifecycleOwner, LiveDataObserver(0, SummaryActions(0, this)))
        // A kept summary opens in Output
        viewModel.generatedSummary.observe(viewLifecycleOwner, LiveDataObserver(0, SummaryActions(1, this)))
        // Observe LiveData state changes
        viewModel.aiResponse.observe(viewLifecycleOwner) { aiModelResponse ->
            // Show the result or the error card
            binding.resultText.text = aiModelResponse.text
            // The same resultText is filled in both cases; only which card is visible changes.
            if (aiModelResponse.isError) {
                binding.successCard.visibility = View.GONE
                binding.errorCard.visibility = View.VISIBLE
            } else {
                binding.successCard.visibility = View.VISIBLE
                binding.errorCard.visibility = View.GONE
            }
        }

        // Observe LiveData state changes
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            // Handle state changes (e.g., show loading, result, or error)
            if (state is SummaryViewModel.State.Error) {
                // Error only shows the error card here. Hiding it again is left to the aiResponse
                // observer.
                binding.errorCard.visibility = View.VISIBLE
            }
            // Loading swaps the pick button and frame for the progress bar, which blocks a second
            // pick while a request is running.
            binding.progressBar.visibility = if (state is SummaryViewModel.State.Loading)
                View.VISIBLE else View.GONE
            binding.button.visibility = if (state !is SummaryViewModel.State.Loading)
                View.VISIBLE else View.GONE
            binding.frame.visibility = if (state !is SummaryViewModel.State.Loading)
                View.VISIBLE else View.GONE
        }

        // The button and the frame below behave the same way: pick now if configured, otherwise
        // remember the tap and ask for permission.
        binding.button.setOnClickListener {
            if (viewModel.isConfigured.value == true) {
                filePickerLauncher.launch(arrayOf("*/*"))
            } else {
                isPickPending = true
                requestStoragePermission()
            }
        }

        binding.frame.setOnClickListener {
            if (viewModel.isConfigured.value == true) {
                filePickerLauncher.launch(arrayOf("*/*"))
            } else {
                isPickPending = true
                requestStoragePermission()
            }
        }

        // Applies pending binding updates right away, so views start from the current view model
        // values rather than waiting for the next frame.
        binding.executePendingBindings()

        // Back press closes the app
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // finishAffinity closes this activity and the ones below it in the same task, instead
            // of the default back step.
            requireActivity().finishAffinity()
        }

        val context = requireContext()
        // Initialize the selection dialog with a listener
        val lengthDialog = SelectionDialog(context)
        // The length options come from a string-array resource; these entries are what lengthRule
        // compares against.
        val lengthTitles = resources.getStringArray(R.array.summary_length_array)
        lengthDialog.apply {
            title = "Select Length"
            listener = object : ChoiceListener {
                override fun onChoiceSelected(position: Int) {
                    // The label shows the title in lowercase, while the view model keeps its
                    // original case, which the exact matches in generateSummary depend on.
                    binding.lengthText.text = lengthTitles[position].lowercase()
                    viewModel.summaryLength.value = lengthTitles[position]
                }
            }
            // Index 0 matches the default written to summaryLength below, so the dialog and the
            // stored value agree before the user picks anything.
            selectedIndex = 0
            setItems(lengthTitles)
        }
        //Length option
        binding.primaryCard.setOnClickListener { lengthDialog.show() }
        // Runs on every view creation, so a rebuilt view resets the length to the first option
        // even though the view model kept the earlier choice.
        viewModel.summaryLength.value = lengthTitles[0]

        // Initialize the selection dialog with a listener
        val formatDialog = SelectionDialog(context)
        // Format options also come from a resource array; the label keeps their case, unlike the
        // length label.
        val formatTitles = resources.getStringArray(R.array.output_format_array)
        formatDialog.apply {
            title = "Select Format"
            listener = object : ChoiceListener {
                override fun onChoiceSelected(position: Int) {
                    binding.formatText.text = formatTitles[position]
                    viewModel.outputFormat.value = formatTitles[position]
                }
            }
            selectedIndex = 0
            setItems(formatTitles)
        }
        //Format option
        binding.secondaryCard.setOnClickListener { formatDialog.show() }
        // Like the length default, this resets the format to the first option every time the view
        // is created.
        viewModel.outputFormat.value = formatTitles[0]
    }

}
