/*
 * Runs the Generate screen inside the main activity with a TestBackend that is closed after every
 * test. openGenerate launches the shell and navigates to Generate, passing a template argument
 * only when one is given. Results are checked on the view model and the navigation state. For
 * saved documents the test reads History through the app's repository on a background executor.
 * The last test writes a zero free-credit count to preferences and opens a fresh screen to reach
 * the paywall.
 */
package com.rm.ai.legal.assistant.presentation.ui.generate

import android.os.Looper
import androidx.core.os.bundleOf
import api.TestBackend
import app.bootstrap.AppModule
import app.prefs.PrefsStore
import appcontext.AppContextHolder
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import model.DocumentDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import util.idleUntil
import util.launchMain
import util.open

/** The Generate screen in the app's shell: the form, submit, the server's document in History and Output. */
@RunWith(RobolectricTestRunner::class)
class GenerateJobTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own backend, closed in
     * close.
     */
    private val backend = TestBackend()

    @After
    fun close() = backend.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openGenerate(template: String?): Pair<MainActivity, GenerateFragment> {
        val activity = launchMain()
        // A null template sends no arguments at all rather than a bundle holding a null.
        return activity to activity.open(R.id.generateFragment, template?.let { bundleOf("template" to it) }) as GenerateFragment
    }

    @Test
    fun filledFormLandsOnOutputWithTheServersDocumentSavedToHistory() {
        val (activity, fragment) = openGenerate("Lease Agreement")
        fragment.binding.firstInput.setText("Ann rents her flat to Bob")
        fragment.binding.secondDropdown.setText("Canada")
        // Country and language are set on the view model directly as well as through the dropdown
        // text.
        fragment.viewModel.selectedCountry.value = "Canada"
        fragment.viewModel.selectedLanguage.value = "English"
        // Submit is clicked only once it is enabled, since a click on a disabled button does
        // nothing.
        idleUntil { fragment.binding.submitButton.isEnabled }
        fragment.binding.submitButton.performClick()

        idleUntil { activity.navController.currentDestination?.id == R.id.outputFragment }
        val historyId = activity.navController.currentBackStackEntry!!.arguments!!.getLong("historyId")
        // The repository is built through AppModule from the activity's application, the same way
        // the test expects the app to reach History.
        val repository = AppModule.provideRepository(AppModule(AppContextHolder(activity.application)))
        // The lookup runs on a separate single-thread executor, and get() blocks until it returns,
        // keeping database access off the main thread.
        val row = Executors.newSingleThreadExecutor().submit<DocumentDetails> { repository.getHistoryById(historyId) }.get()!!
        assertEquals("Lease Agreement", row.documentType)
        // The stored result must contain both the jurisdiction and the typed details; on failure
        // the row's text is the message.
        assertTrue(row.result!!, row.result!!.contains("Jurisdiction: Canada") && row.result!!.contains("Ann rents her flat to Bob"))

        // Ads that report ready again later (products emitted anew) generate nothing more.
        fragment.onAdsReady()
        // Fifty rounds of 20 ms real sleep and a looper drain give any further generation time to
        // finish before the count.
        repeat(50) { Thread.sleep(20); idle() }
        // Still exactly one row, so the repeated ready signal did not submit the request again.
        assertEquals(1, Executors.newSingleThreadExecutor().submit<Int> { repository.getRecentHistory(10).size }.get())
    }

    @Test
    fun backClearsTheDetailsAndLeavesTheScreen() {
        val (activity, fragment) = openGenerate("Will")
        fragment.viewModel.results.value = "Leave the house to Ann"
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.navController.currentDestination?.id != R.id.generateFragment }
        // Back must empty the view model's results as the screen is left.
        assertEquals("", fragment.viewModel.results.value)
    }

    @Test
    fun noTypeGoesOnAsCustomAndAFreeUserOutOfCreditsGetsThePaywall() {
        val (_, fragment) = openGenerate(null)
        // An empty draft is the state with no document type; after submit it must read Custom.
        fragment.viewModel.draft.value = ""
        idleUntil { fragment.binding.submitButton.isEnabled }
        fragment.binding.submitButton.performClick()
        assertEquals("Custom", fragment.viewModel.draft.value)

        // commit writes synchronously, so the screen opened next reads a free-credit count of
        // zero.
        PrefsStore(RuntimeEnvironment.getApplication()).prefs.edit().putInt("free_credit_count", 0).commit()
        val (activity, empty) = openGenerate("Will")
        idleUntil { empty.viewModel.idle.value == false }
        empty.binding.submitButton.performClick()
        idle()
        // The paywall is found by its tag on the activity's fragment manager.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ProductsFragment"))
    }
}
