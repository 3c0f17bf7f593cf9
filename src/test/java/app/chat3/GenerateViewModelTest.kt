/*
 * Tests GenerateViewModel over an in-memory Room database that allows main-thread queries and over
 * a TestBackend that is closed after each test. A request starts from the form fields draft,
 * selectedCountry, selectedLanguage and results, which prompt() fills into a template. The prompt
 * goes to requestDocument, or to generateContent for the other path. savedRow polls
 * generatedContent, then reads the History row stored under the view model's historyId. Credits
 * are seeded through PrefsStore's free_credit_count, and the outcome shows in idle.
 */
package app.chat3

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import app.databinding.RequestFormBinding
import com.rm.ai.legal.assistant.AppResources
import org.robolectric.Robolectric
import androidx.room.Room
import api.TestBackend
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import app.prefs.PrefsStore
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import com.rm.ai.legal.assistant.data.model.DocumentRequest
import kotlinx.coroutines.runBlocking
import model.DocumentDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.getTodayDate

/** The Generate job's view model: a form's prompt goes to the server (or the Gemini stand-in) and lands in History. */
@RunWith(RobolectricTestRunner::class)
class GenerateViewModelTest {
    private val backend = TestBackend()
    private val app = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, AiDatabase::class.java).allowMainThreadQueries().build()
    private val repository = HistoryRepository(backend.service, LocalDataSource(database))

    @After
    fun close() = backend.close()

    /**
     * Sets the LiveData fields directly, without a layout.
     */
    private fun filledForm() = GenerateViewModel(repository, PrefsStore(app)).apply {
        draft.value = "Lease Agreement"
        selectedCountry.value = "Canada"
        selectedLanguage.value = "English"
        results.value = "Ann rents her flat to Bob"
    }

    /**
     * Every {document_type} is replaced by draft; with draft Lease Agreement the prompt begins
     * "Generate a Lease Agreement: Document Type: Lease Agreement."
     */
    private fun prompt(vm: GenerateViewModel) = ("Generate a {document_type}: Document Type: {document_type}. Input Parameters: " +
        "Additional Details: ${vm.results.value}. Analyse it. Language: ${vm.selectedLanguage.value} Generate it. " +
        "Country: ${vm.selectedCountry.value} Apply its law.")
            .replace("{document_type}", vm.draft.value!!)

    private fun savedRow(vm: GenerateViewModel): DocumentDetails {
        // Up to 200 rounds 25 ms apart, about five seconds in all. Each round drains the main
        // looper so posted updates land; if generatedContent never appears the test fails with "no
        // document saved".
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.generatedContent.value != null) return repository.getHistoryById(vm.historyId)!!
            Thread.sleep(25)
        }
        throw AssertionError("no document saved")
    }

    /** The form as the Generate screen binds it, filled in by typing. */
    private fun typedForm(): GenerateViewModel {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The layout is inflated under a MaterialComponents theme, which the Material widgets in
        // it check for.
        val binding = RequestFormBinding(LayoutInflater.from(themed).inflate(AppResources.layout.fragment_generate, null))
        val vm = GenerateViewModel(repository, PrefsStore(app))
        binding.viewModel = vm
        // With a lifecycle owner the binding observes the view model, and the texts typed below
        // reach its fields, as the saved row checked later shows.
        binding.setLifecycleOwner(activity)
        binding.executePendingBindings()
        binding.secondInput.setText("Lease Agreement")
        binding.firstInput.setText("Ann rents her flat to Bob")
        binding.secondDropdown.setText("Canada")
        binding.thirdDropdown.setText("English")
        // The language is also set on the model; after idling, the assertion checks that the
        // binding writes it into thirdDropdown.
        vm.selectedLanguage.value = "English"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("English", binding.thirdDropdown.text.toString())
        return vm
    }

    @Test
    fun serverDocumentIsSavedToHistoryAndShown() {
        val vm = typedForm()
        // An empty observer keeps isGenerationDone active; the test's last assertion reads it as
        // true.
        vm.isGenerationDone.observeForever { }
        runBlocking {
            // fetchToken is awaited before requestDocument in the same blocking scope.
            vm.fetchToken()
            vm.requestDocument(DocumentRequest(prompt = prompt(vm)))
        }

        val row = savedRow(vm)
        val text = row.result!!
        // The server's document opens with the type heading and then the jurisdiction and language
        // taken from the form.
        assertTrue(text, text.startsWith("LEASE AGREEMENT\n\nJurisdiction: Canada\nLanguage: English"))
        assertTrue(text.contains("Ann rents her flat to Bob"))
        assertEquals(text, vm.generatedContent.value)
        // The row keeps the form's country, language, type and details, and today's date.
        assertEquals(listOf("Canada", "English", "Lease Agreement", "Ann rents her flat to Bob", getTodayDate()),
            listOf(row.country, row.language, row.documentType, row.details, row.date))
        assertEquals(true, vm.isGenerationDone.value)
    }

    @Test
    fun geminiDocumentIsSavedToHistory() {
        val vm = filledForm()
        // generateContent takes the path that does not use the server; its text has to mention the
        // law of the selected country.
        runBlocking { vm.generateContent(prompt(vm)) }

        assertTrue(savedRow(vm).result!!.contains("governed by the laws of Canada"))
    }

    @Test
    fun freeUserWithTodaysCreditsSpentCannotGenerate() {
        // One free credit a day; commit writes it at once, before the view model reads it.
        PrefsStore(app).prefs.edit().putInt("free_credit_count", 1).commit()
        val vm = filledForm()
        runBlocking { refreshCredits(vm) }
        shadowOf(Looper.getMainLooper()).idle()
        // With no document yet today, idle is true, so generation is allowed.
        assertEquals(true, vm.idle.value)

        runBlocking { vm.requestDocument(DocumentRequest(prompt = prompt(vm))) }
        savedRow(vm)
        runBlocking { refreshCredits(vm) }
        shadowOf(Looper.getMainLooper()).idle()
        // One document saved today uses up the single credit, so after the refresh idle is false.
        assertEquals(false, vm.idle.value)
    }
}
