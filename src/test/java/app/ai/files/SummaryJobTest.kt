/*
 * Drives MainActivity's Summary screen end to end under Robolectric: each test opens the screen,
 * feeds a file through the document picker's result, and idles the main looper until the screen
 * settles. Rows are read back through a separate HistoryRepository over the AiDb database, and the
 * tests find there what the screen stored. The first test also sets length and format through the
 * picker dialogs; the second fills today's History first.
 */
package app.ai.files

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.room.Room
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import com.google.firebase.FirebaseApp
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import com.rm.ai.legal.assistant.presentation.ui.summary.SummaryFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DocumentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.clearFileProviderRoots
import util.getTodayDate
import util.idleUntil
import util.launchMain
import util.open

/**
 * Summary: a text file picked in the Summary screen is summarised with the chosen length and
 * format, shown in the result card and kept in History. With no credits left (the free count
 * less today's History rows, the code's own check) nothing is summarised and the products sheet
 * opens instead.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryJobTest {
    /**
     * Two lines of 18 and 10 words make the 28 in the expected "~28 words" header; each line
     * becomes one bullet whose first three words are bolded.
     */
    private val text = "Ann leases the flat at 5 Hill Road to Bob for 12 months at 900 pounds a month.\nRent is paid on the first day of each month."
    private lateinit var dao: HistoryRepository

    @Before
    fun setUp() {
        clearFileProviderRoots()
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        // fallbackToDestructiveMigration lets Room rebuild the file if its stored schema version
        // differs.
        val database = Room.databaseBuilder(context, AiDatabase::class.java, "AiDb").fallbackToDestructiveMigration().build()
        dao = HistoryRepository(null, LocalDataSource(database))
    }

    /**
     * Rows whose date is today's yyyy-MM-dd, read off the main thread.
     */
    private fun todaysRows() = runBlocking(Dispatchers.IO) { dao.getHistoryByDate(getTodayDate()) }

    private fun openSummary(): Pair<MainActivity, SummaryFragment> {
        val activity = launchMain()
        return activity to activity.open(R.id.summaryFragment) as SummaryFragment
    }

    /**
     * Taps a card to open its picker dialog, clicks the item at position, and idles the looper so
     * the pick reaches the view model; position 1 gives "Medium" on the primary card and "Bullet
     * Points" on the secondary.
     */
    private fun choose(card: View, position: Int) {
        card.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Clicking the button must start an ACTION_OPEN_DOCUMENT picker; the test answers it with
     * RESULT_OK and a FileProvider uri, as a user's pick would.
     */
    private fun pickFile(activity: MainActivity, fragment: SummaryFragment) {
        val file = File(Environment.getExternalStorageDirectory(), "lease.txt").apply { writeText(text) }
        val uri = FileProvider.getUriForFile(activity, "com.rm.ai.legal.assistant.provider", file)
        fragment.binding.button.performClick()
        val picker = shadowOf(activity).peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun pickedTextFileIsSummarisedShownAndKeptInHistory() {
        val (activity, fragment) = openSummary()
        // Wait for loading to end before using the picker cards.
        idleUntil { fragment.viewModel.isNotLoading.value == true }
        choose(fragment.binding.primaryCard, 1)
        choose(fragment.binding.secondaryCard, 1)
        assertEquals("Medium", fragment.viewModel.summaryLength.value)
        assertEquals("Bullet Points", fragment.viewModel.outputFormat.value)

        // Tapped before access is granted, the pick opens the picker once it is.
        fragment.viewModel.isConfigured.value = false
        pickFile(activity, fragment)
        idleUntil { activity.navController.currentDestination?.id == R.id.outputFragment }

        // single() fails unless exactly one History row carries today's date.
        val row = todaysRows().single()
        assertEquals("Summary", row.documentType)
        assertTrue(row.prompt!!.contains("Summary length: {{Medium}} - Output format: {{Bullet Points}}"))
        assertTrue(row.prompt!!.contains("[Reference file: lease.txt | URL: file:"))
        assertEquals(
            "[Source: Text document | ~28 words | 1 page]\n" +
                "This content is very short. Here's a brief summary of what's here:\n" +
                "- **Ann leases the:** flat at 5 Hill Road to Bob for 12 months at 900 pounds a month.\n" +
                "- **Rent is paid:** on the first day of each month.",
            row.result
        )
        assertEquals(row.result, fragment.binding.resultText.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.successCard!!.visibility)
        // Output was opened with the new row's id as its historyId argument.
        assertEquals(row.id, activity.navController.currentBackStackEntry!!.arguments!!.getLong("historyId"))
    }

    @Test
    fun withNoCreditsLeftTheProductsSheetOpensAndNothingIsSummarised() {
        runBlocking(Dispatchers.IO) {
            // Ten Summary rows dated today, so the credit check the class comment describes finds
            // none left.
            repeat(10) { dao.insertHistory(DocumentDetails(0, "", "", "Summary", "Summary", "p", "r", "20260102093000", getTodayDate(), false)) }
        }
        val (activity, fragment) = openSummary()
        // With no credits the test waits for isNotLoading to become false, not true as in the
        // first test.
        idleUntil { fragment.viewModel.isNotLoading.value == false }
        assertNull(activity.supportFragmentManager.findFragmentByTag("ProductsFragment"))

        pickFile(activity, fragment)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("ProductsFragment") != null }

        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ProductsFragment"))
        // The pick added no row and produced no summary.
        assertEquals(10, todaysRows().size)
        assertEquals(null, fragment.viewModel.generatedSummary.value)
    }
}
