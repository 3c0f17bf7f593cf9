/*
 * Exercises SummaryViewModel directly, with no screen: it builds the view model over a Room-backed
 * HistoryRepository and PrefsStore, feeds it a file and a prompt template, waits for the summary,
 * then reads the saved row back through the view model's own repository.
 */
package app.ai.files

import android.net.Uri
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import app.prefs.PrefsStore
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.getTodayDate

/** Summary: a picked text file is summarised and the result kept in History with today's date. */
@RunWith(RobolectricTestRunner::class)
class SummaryViewModelTest {

    @Test
    fun pickedTextFileIsSummarisedAndSaved() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.filesDir, "lease.txt").apply { writeText("Ann leases the flat to Bob for 12 months.") }
        val database = Room.databaseBuilder(context, AiDatabase::class.java, "AiDb").fallbackToDestructiveMigration().build()
        val viewModel = SummaryViewModel(HistoryRepository(null, LocalDataSource(database)), PrefsStore(context))

        viewModel.onFilePicked(context, Uri.fromFile(file))
        // Length is set before the template string below is built, since that string interpolates
        // its value.
        viewModel.summaryLength.value = "Medium"
        viewModel.outputFormat.value = "Paragraph"
        viewModel.setFileContent(context.contentResolver, "Summarise: {{@uploadedFileContent}} as ${viewModel.summaryLength.value}")
        // Each of up to 200 rounds idles the main looper and, while no summary has arrived, sleeps
        // 20 ms, bounding the wait at about four seconds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.generatedSummary.value != null) return@repeat
            Thread.sleep(20)
        }

        val row = runBlocking(Dispatchers.IO) { viewModel.repository.getHistoryByDate(getTodayDate()) }.single()
        assertEquals("lease.txt", viewModel.fileName.value)
        // The stored prompt must carry the file's name and its full text in this bracketed form.
        assertTrue(row.prompt!!.contains("[Reference document:lease.txt][Note: Ann leases the flat to Bob for 12 months.]"))
        assertEquals(viewModel.generatedSummary.value, row.result)
        assertEquals(row.id, viewModel.historyId)
        assertEquals(false, viewModel.isLoading.value)
    }
}
