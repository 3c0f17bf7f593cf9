package com.rm.ai.legal.assistant.presentation.ui.generate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.chat3.AgentSaveListener
import app.chat3.CountrySelectListener
import app.chat3.LanguageSelectListener
import app.chat3.GenerateViewModel
import app.chat3.GenerateFocusChangeListener
import app.chat3.GenerateFragmentCallback
import app.chat3.fetchToken
import app.chat3.generateContent
import app.chat3.requestDocument
import app.databinding.FormBaseBinding
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.rm.ai.legal.assistant.BuildConfig
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.model.DocumentRequest
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.PrefsStore
import logging.AppLogger
import widget.SelectionPopup

@AndroidEntryPoint
class GenerateFragment : Hilt_GenerateFragment() {

    lateinit var viewModel: GenerateViewModel
    lateinit var binding: FormBaseBinding
    private lateinit var userPrompt: String


    /**
     * Set when the rewarded ad completes or is skipped. The next onAdsReady then runs generation.
     */
    var isGenerationPending = false


    override fun onAdsReady() {
        viewModel.connected.value = true
        // Generation requested through the ad path waits here until ads report ready.
        if (isGenerationPending) {
            isGenerationPending = false
            generateDocument()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FormBaseBinding>(
            inflater,
            R.layout.fragment_generate,
            container,
            false
        )
        // A "template" argument presets the document type. Without it, the draft keeps whatever
        // the view model already holds.
        viewModel = ViewModelProvider(this)[GenerateViewModel::class.java]

        // Get argument from navigation arguments
        arguments?.getString("template", null)?.let { template ->
            viewModel.draft.value = template
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).trackScreenView("GenerateFragment")
        // Fetches the token on every resume, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.fetchToken()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The consent flow starts only when no consent is stored.
        if (!PrefsStore(requireContext()).isConsentCompleted()) {
            initConsent()
        }

        // This only ever enables the button. In the ad path, the submit handler disables it.
        viewModel.connected.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                binding.submitButton.isEnabled = true
            }
        }

        viewModel.draft.observe(viewLifecycleOwner) { text ->
            if (text.isNotEmpty()) {
                binding.draftInputLayout.error = null
            }
        }

        viewModel.generatedContent.observe(viewLifecycleOwner) { content ->
            binding.originalOutput.text = content
            // The saved document opens in Output (historyId = its History row).
            GenerateFragmentCallback(this, 2).invoke(content)
        }

        // Credits loaded or spent: today's free count is worked out again.
        viewModel.selectionState.observe(viewLifecycleOwner) { GenerateFragmentCallback(this, 0).invoke(it) }
        viewModel.history.observe(viewLifecycleOwner) { GenerateFragmentCallback(this, 1).invoke(it) }
        viewModel.errors.observe(viewLifecycleOwner) { GenerateFragmentCallback(this, 3).invoke(it) }

        // Re-enables the button after a generation finishes. A false value leaves it unchanged.
        viewModel.isGenerationDone.observe(viewLifecycleOwner) { done ->
            if (done) {
                binding.submitButton.isEnabled = true
            }
        }

        binding.submitButton.setOnClickListener {
            // buildPrompt dereferences the draft with !!, so a missing or empty type falls back to
            // "Custom" first.
            // A free user with no credit left today goes to the products sheet instead.
            if (viewModel.idle.value == false) {
                (activity as MainActivity).showProductsSheet()
                return@setOnClickListener
            }
            if (viewModel.draft.value.isNullOrEmpty()) {
                viewModel.draft.value = "Custom"
            }

            // Play Store builds generate at once. Other builds disable the button and wait for the
            // rewarded ad before generating.
            if (BuildConfig.playStoreEnabled) {
                generateDocument()
            } else {
                binding.submitButton.isEnabled = false
                // Cleared before the ad is shown, so an earlier completion cannot trigger
                // generation. Either outcome of the ad then allows it.
                isGenerationPending = false
                showRewardedAd(onAdComplete = {
                    isGenerationPending = true
                }, onSkip = {
                    isGenerationPending = true
                })
            }

        }

        val languageOptions = SelectionPopup(requireContext())

        val languageItems = resources.getStringArray(R.array.languages_array)

        languageOptions.title = "Select Language"
        languageOptions.listener = LanguageSelectListener(this, languageItems)
        // Index 4 is used for both the popup selection and the initial view model value, so the
        // two must stay equal. The languages array needs at least five entries.
        languageOptions.selectedPosition = 4

        languageOptions.setItems(languageItems)

        binding.thirdDropdown.onFocusChangeListener =
            GenerateFocusChangeListener(languageOptions, 1)

        binding.thirdDropdown.setOnClickListener {
            languageOptions.show()
        }

        // Sets a language before the user picks one, so buildPrompt's !! on selectedLanguage
        // cannot fail.
        viewModel.selectedLanguage.value = viewModel.selectedLanguage.value ?: languageItems[4]

        binding.thirdLayout.setEndIconOnClickListener {
            languageOptions.show()
        }

        val countryOptions = SelectionPopup(requireContext())

        val countryItems = resources.getStringArray(R.array.country_array)

        countryOptions.title = "Select Country"
        countryOptions.listener = CountrySelectListener(this, countryItems)
        // Pairs with the initial value below in the same way as the language list. The country
        // array needs at least 230 entries.
        countryOptions.selectedPosition = 229
        countryOptions.setItems(countryItems)

        binding.secondDropdown.onFocusChangeListener =
            GenerateFocusChangeListener(countryOptions, 0)

        binding.secondDropdown.setOnClickListener {
            countryOptions.show()
        }

        // Default country, needed by buildPrompt's !! on selectedCountry.
        viewModel.selectedCountry.value = viewModel.selectedCountry.value ?: countryItems[229]

        binding.secondLayout.setEndIconOnClickListener {
            countryOptions.show()
        }

        val agentTypeOptions = SelectionPopup(requireContext())

        val agentTypeItems = resources.getStringArray(R.array.ai_agent_array)

        agentTypeOptions.title = "Select AI Agent"
        agentTypeOptions.listener = AgentSaveListener(this)
        AppLogger.log("selectedAgentPosition " + viewModel.agentIdState.value)
        // A stored agent index restores the previous pick. A null value leaves the popup's own
        // default.
        viewModel.agentIdState.value?.let { position ->
            AppLogger.log("Position $position")
            agentTypeOptions.selectedPosition = position
        }

        agentTypeOptions.setItems(agentTypeItems)

        binding.firstDropdown.onFocusChangeListener =
            GenerateFocusChangeListener(agentTypeOptions, 2)

        binding.firstDropdown.setOnClickListener {
            agentTypeOptions.show()
        }

        binding.firstLayout.setEndIconOnClickListener {
            agentTypeOptions.show()
        }

        // Flushes pending bindings so the initial values appear in this frame.
        binding.executePendingBindings()

        // The fragment's view owns this callback, so it is removed along with the view. It empties
        // the additional details that feed the prompt, then hands the back press on.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.results.value = ""
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    fun generateDocument() {
        val prompt = buildPrompt()
        val agentName = getString(R.string.gemini)
        // A case-insensitive match on the agent name selects the direct generateContent path.
        // Every other agent goes through a DocumentRequest.
        if (viewModel.agentNameState.value.equals(agentName, ignoreCase = true)) {
            viewModel.apply {
                // The catch covers setConnected and starting the coroutine. An exception thrown
                // inside generateContent is raised in the coroutine instead.
                try {
                    setConnected(true)
                    CoroutineScope(Dispatchers.IO).launch {
                        generateContent(prompt)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Firebase.crashlytics.recordException(e)
                }
            }
        } else {
            val documentRequest = DocumentRequest(prompt = prompt)

            AppLogger.log("template_query")
            viewModel.apply {
                setConnected(true)
                // The job is kept in pendingJob. The other branch keeps no handle to its
                // coroutine.
                pendingJob = CoroutineScope(Dispatchers.IO).launch {
                    requestDocument(documentRequest)
                }
            }
        }
    }

    /**
     * Each replace fills every occurrence, so {country} and {language}, which appear several
     * times, are all substituted. Missing additional details become an empty string; the other
     * three values must be non-null.
     */
    fun buildPrompt(): String {

        userPrompt = "You are an expert document creator with extensive knowledge of various document types, legal standards, business practices, and professional writing conventions. Generate a comprehensive {document_type} based on the following parameters:Document Type: {document_type}. Input Parameters: Additional Details: {additional_details}. Analyse the user input and incorporate all provided information into the document. For specified details (names, amounts, dates, terms), use exactly as provided. For essential missing information (party/entity names, addresses, key terms, dates), create clearly marked placeholder fields using format [INSERT: NAME], [INSERT: ADDRESS], [INSERT: DATE], etc. For other unspecified elements, generate appropriate standard provisions consistent with the document type and jurisdiction. Ensure seamless integration of user-specific content with professional language. Localisation: Language: {language} Generate the complete document in {language} using appropriate legal terminology and formal writing conventions. Country: {country} Apply {country}-specific legal requirements, mandatory clauses, statutory provisions, formatting standards, and ensure compliance with local laws and regulations. Document Requirements: \t\u2022Compliance: Must follow relevant standards and requirements for {country} (legal compliance for legal documents, business standards for commercial documents). \t\u2022Complete Structure: Include all necessary sections and standard provisions for the document type. \t\u2022Professional Formatting: Follow standard document formatting conventions. \t\u2022Comprehensive Coverage: Address all essential elements without leaving gaps that could cause issues. \t\u2022Quality Standards: Include necessary disclaimers and protective clauses where appropriate. \t\u2022Validity: Ensure document meets applicable requirements for {country} and document type. Output Requirements: Generate a complete, legally-structured document with: Document Header: \t\u2022Clear document title and type identification. \t\u2022Party information (extracted from additional details).  \u2022Date and jurisdiction references. \t\u2022Document reference formatting. Main Content: \t\u2022Properly numbered sections and subsections. \t\u2022Comprehensive terms and conditions relevant to document type. \t\u2022Rights, duties, and obligations of all parties. \t\u2022Performance requirements and deadlines. \t\u2022Financial terms and payment obligations. \t\u2022Dispute resolution and governing law clauses. \t\u2022Termination and breach provisions. \t\u2022Standard protective and limitation clauses. Legal Framework:  \u2022Country-appropriate governing law clauses. \t\u2022Jurisdiction and dispute resolution mechanisms. \t\u2022Severability and modification provisions. \t\u2022Compliance with applicable local regulations. \t\u2022Force majeure and standard legal protections. Execution Section: \t\u2022Proper signature blocks for all parties. \t\u2022Date and place of signing fields. \t\u2022Witness or notarisation requirements where legally required. \t\u2022Corporate authority representations if applicable. Additional Elements: \t\u2022Definitions section for technical or legal terms where needed. \t\u2022Schedules or exhibits if relevant information is provided. \t\u2022Legal disclaimers appropriate to document type and jurisdiction. \t\u2022Amendment and modification procedures. Quality Standards: \t\u2022Ensure internal consistency throughout the document. \t\u2022Provide balanced content appropriate to all parties mentioned. \t\u2022Include all required clauses and sections for the document type. \t\u2022Use clear, unambiguous professional language. \t\u2022Address potential areas of conflict or misunderstanding. \t\u2022Maintain professional document standards appropriate to the type and purpose. Important Disclaimer: This document is generated for informational purposes only. For legal documents, professional legal review by a qualified attorney in {country} is strongly recommended before execution. For business or formal documents, professional review by relevant experts is advised. Standards and requirements vary by location and change over time. This generated document does not constitute professional advice."
            .replace("{document_type}", viewModel.draft.value!!)
            .replace("{additional_details}", viewModel.results.value ?: "")
            .replace("{language}", viewModel.selectedLanguage.value!!)
            .replace("{country}", viewModel.selectedCountry.value!!)

        AppLogger.log(userPrompt)
        return userPrompt
    }
}
