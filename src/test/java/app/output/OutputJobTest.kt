/*
 * Tests the Output screen's OutputViewModel and SpeechHelper. setUp clears FileProvider roots and
 * creates an AppCompatActivity with the app theme and a FrameLayout as content. It opens Room on
 * the file AiDb, rebuilding on a schema mismatch, and inserts one Lease Agreement row whose result
 * is a short Markdown text, keeping its id in rowId. The tests load that row and save edits
 * through updateDocumentCoroutine. They export DOCX and TXT files into the Downloads directory and
 * read them back with Apache POI or as lines. They also drive SpeechHelper through Robolectric's
 * TextToSpeech shadow.
 */
package app.output

import academic.storage.DocumentFormat
import academic.storage.SpeechHelper
import android.os.Environment
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import app.prefs.PrefsStore
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DocumentDetails
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowTextToSpeech
import util.clearFileProviderRoots
import util.idleUntil

/** Output: a History row loads, edits save to it, exports write files, the text is read aloud. */
@RunWith(RobolectricTestRunner::class)
class OutputJobTest {
    /**
     * A heading, a bullet, a numbered item and bold text, so each export and the spoken text show
     * how each of these is rendered.
     */
    private val text = "# Lease Agreement\n- Rent is due monthly\n1. Ann pays Bob\nSigned by **Ann**"
    private lateinit var activity: AppCompatActivity
    private lateinit var dao: HistoryRepository
    private lateinit var viewModel: OutputViewModel
    /**
     * The id of the row inserted in setUp; every test that reads or updates the database uses it.
     */
    private var rowId = 0L

    @Before
    fun setUp() {
        clearFileProviderRoots()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The theme is applied before any content is set, so the views created afterwards use it.
        activity.setTheme(R.style.Theme_AIDocumentGenerator)
        activity.setContentView(android.widget.FrameLayout(activity))
        val database = Room.databaseBuilder(activity, AiDatabase::class.java, "AiDb").fallbackToDestructiveMigration().build()
        dao = HistoryRepository(null, LocalDataSource(database))
        rowId = runBlocking(Dispatchers.IO) {
            dao.insertHistory(DocumentDetails(0, "Canada", "English", "Lease Agreement", "Ann rents to Bob", "prompt", text, "20260102093000", "2026-01-02", false))[0]
        }
        viewModel = OutputViewModel(dao, PrefsStore(activity))
    }

    @Test
    fun loadsSavedRowAndSavesEdits() {
        // With true the saved text is shown at once: summaryText and content hold the full result,
        // and title is the row's document type.
        runBlocking(Dispatchers.IO) { viewModel.loadHistory(rowId, true) }
        idleUntil { viewModel.summaryText.value != null }
        assertEquals(text, viewModel.summaryText.value)
        assertEquals(text, viewModel.content.value)
        assertEquals("Lease Agreement", viewModel.title.value)

        // A new document is revealed word by word, ending on the whole text.
        val fresh = OutputViewModel(dao, PrefsStore(activity))
        // With false, idleUntil waits until the gradual reveal reaches the full text.
        runBlocking(Dispatchers.IO) { fresh.loadHistory(rowId, false) }
        idleUntil { fresh.summaryText.value == text }
        assertEquals(text, fresh.summaryText.value)

        // The edit is written to the row's result and read back straight from the repository.
        runBlocking(Dispatchers.IO) { updateDocumentCoroutine(viewModel, rowId, "Edited lease") }
        assertEquals("Edited lease", runBlocking(Dispatchers.IO) { dao.getHistoryById(rowId) }!!.result)
    }

    @Test
    fun exportsDocxAndTxtNamedByTitle() {
        runBlocking(Dispatchers.IO) { viewModel.loadHistory(rowId, true) }
        idleUntil { viewModel.content.value != null }
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Pointing external storage at the parent of Downloads makes the view model's writes land
        // in the directory this test lists.
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        val view = activity.findViewById<android.view.View>(android.R.id.content)!!
        // Saves once and waits for a file with the extension; single fails if more than one
        // matches, so each format is exported only once per test. The name must start with the
        // title and an underscore.
        fun export(format: DocumentFormat, extension: String): File {
            viewModel.saveDocument(activity, view, viewModel.title.value!!, format)
            idleUntil { downloads.listFiles().orEmpty().any { it.name.endsWith(extension) } }
            val file = downloads.listFiles().orEmpty().single { it.name.endsWith(extension) }
            assertTrue(file.name, file.name.startsWith("Lease Agreement_"))
            return file
        }

        // The paragraphs are joined so Markdown removal can be checked: "Signed by **Ann**" must
        // come out as "Signed by Ann".
        val docx = XWPFDocument(export(DocumentFormat.DOCX, ".docx").inputStream()).use { doc ->
            // List lines carry a numbering id that the document's numbering knows.
            val bullet = doc.paragraphs.single { it.text == "Rent is due monthly" }
            assertNotNull(doc.numbering.getNum(bullet.numID))
            doc.paragraphs.joinToString("\n") { it.text }
        }
        assertTrue(docx, docx.contains("Signed by Ann"))
        // The first line of the TXT file is the heading without its "# ".
        assertEquals("Lease Agreement", export(DocumentFormat.TXT, ".txt").readLines().first())
        // The exported file is opened in a viewer through the FileProvider.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.rm.ai.legal.assistant.provider", opened.data!!.authority)
    }

    @Test
    fun exportsTableHeaderRowBoldWithoutSeparator() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        // A Markdown table of three lines: a header, a separator and one body row.
        viewModel.content.value = "| Party | Role |\n|---|---|\n| Ann | Tenant |"
        viewModel.saveDocument(activity, activity.findViewById<android.view.View>(android.R.id.content)!!, "Table", DocumentFormat.DOCX)
        idleUntil { downloads.listFiles().orEmpty().any { it.name.endsWith(".docx") } }
        val file = downloads.listFiles().orEmpty().single { it.name.endsWith(".docx") }
        XWPFDocument(file.inputStream()).use { doc ->
            assertEquals(listOf("Party | Role", "Ann | Tenant"), doc.paragraphs.map { it.text })
            // Only the header row's first run is bold.
            assertEquals(listOf(true, false), doc.paragraphs.map { it.runs.first().isBold })
        }
    }

    @Test
    fun readsAloudAndStops() {
        // Registering Locale.US makes the shadow report that language as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        val done = mutableListOf<Boolean>()
        // The done callback records whether it ran on the main looper.
        val helper = SpeechHelper(activity, null) { done.add(Looper.myLooper() == Looper.getMainLooper()) }
        helper.speak(text, Locale.US)
        val engine = shadowOf(helper.tts)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        // speak is called before init, and the text is spoken once onInit reports SUCCESS. "# "
        // and "**" are dropped, "- " and "1." are kept, and lines are joined with spaces.
        assertEquals("Lease Agreement - Rent is due monthly 1. Ann pays Bob Signed by Ann", engine.lastSpokenText)

        // The engine reports from its own thread; the views hear of it on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // Clears anything the callback recorded before this point, so only the onDone below is
        // counted.
        done.clear()
        // onDone is fired on a new thread, and join waits for it before the looper is drained.
        Thread { engine.utteranceProgressListener.onDone("tts_chunk_0") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), done)
        // Stopping the engine through helper.tts shows as stopped on the shadow.
        helper.tts!!.stop()
        assertTrue(engine.isStopped)
    }
}
