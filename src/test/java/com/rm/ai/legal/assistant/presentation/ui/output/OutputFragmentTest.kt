/*
 * Inserts one History row through HistoryRepository, opens Output on its id with isFromHistory
 * set, then uses each action in turn on the same screen and row. Speech is checked through
 * ShadowTextToSpeech, copy through the system clipboard and share through the chooser Intent that
 * is started. Edit is checked through the stored row, and the downloads by reading the files
 * written to the public Downloads directory, parsing the Word file with Apache POI. The steps
 * depend on their order: the export and display checks look for the edited text, so they must
 * follow the save.
 */
package com.rm.ai.legal.assistant.presentation.ui.output

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.room.Room
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import com.rm.ai.legal.assistant.presentation.component.dialog.DownloadOptionsDialog
import com.rm.ai.legal.assistant.presentation.component.dialog.FeedbackDialog
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DocumentDetails
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import util.clearFileProviderRoots
import util.idleUntil
import util.launchMain
import util.open

/** Output in the app's shell: a saved History row shows; read aloud, copy, edit and save, download, feedback. */
@RunWith(RobolectricTestRunner::class)
class OutputFragmentTest {
    /**
     * The title is on the first line and the body on the second; read aloud, the newline comes out
     * as a space, as the speech check shows.
     */
    private val text = "Lease Agreement\nAnn rents the flat to Bob."

    @Test
    fun savedDocumentShowsCopiesEditsExportsAndTakesFeedback() {
        clearFileProviderRoots()
        val activity = launchMain()
        val database = Room.databaseBuilder(activity, AiDatabase::class.java, "AiDb").build()
        val dao = HistoryRepository(null, LocalDataSource(database))
        // insertHistory returns the new ids; [0] is this single row's id, used to open Output and
        // to read the row back.
        val id = runBlocking(Dispatchers.IO) {
            dao.insertHistory(DocumentDetails(0, "Canada", "English", "Lease Agreement", "Ann rents to Bob", "prompt", text, "20260102093000", "2026-01-02", false))[0]
        }

        val output = activity.open(R.id.outputFragment, bundleOf("historyId" to id, "isFromHistory" to true)) as OutputFragment
        // The row loads asynchronously, so the text is awaited before the fields are read.
        idleUntil { output.binding.documentText.text.toString() == text }
        assertEquals(text, output.binding.documentText.text.toString())
        assertEquals("Lease Agreement", output.binding.topicText.text.toString())
        assertEquals("Canada", output.binding.countryText.text.toString())

        // Read aloud: the speaker speaks the document once the engine is up; a second press stops it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        // 600 ms passes Output's 500 ms delay, so speechHelper exists when the speaker is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        output.binding.speakIcon.performClick()
        val engine = shadowOf(output.speechHelper!!.tts)
        // The engine's start-up is completed by hand with SUCCESS, and only then does the document
        // reach the engine, with the newline spoken as a space.
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Lease Agreement Ann rents the flat to Bob.", engine.lastSpokenText)
        output.binding.speakIcon.performClick()
        assertTrue(engine.isStopped)

        // The toolbar's copy button puts the document on the clipboard.
        activity.binding.copyButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Share hands the document to the chooser as plain text.
        output.binding.shareIcon.performClick()
        @Suppress("DEPRECATION")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(text, shared.getStringExtra(Intent.EXTRA_TEXT))

        // Edit opens the editor on the document; save writes the edited text to the row.
        output.binding.editIcon.performClick()
        // The first edit tap shows the editor holding the current text; the second tap saves what
        // was typed.
        assertEquals(View.VISIBLE, output.binding.documentEdit.visibility)
        assertEquals(text, output.binding.documentEdit.text.toString())
        output.binding.documentEdit.setText("Lease Agreement\nAnn rents the house to Bob.")
        output.binding.editIcon.performClick()
        // The save is asynchronous, so the row is polled on an IO thread until the edited text is
        // stored.
        idleUntil { runBlocking(Dispatchers.IO) { dao.getHistoryById(id) }!!.result!!.contains("house") }
        assertEquals("Lease Agreement\nAnn rents the house to Bob.", runBlocking(Dispatchers.IO) { dao.getHistoryById(id) }!!.result)
        assertEquals("Lease Agreement\nAnn rents the house to Bob.", output.binding.documentText.text.toString())

        // The toolbar's download button opens the options; each row exports the document.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Setting the external storage root to the parent of Downloads makes the app's exports
        // land in the directory the test lists.
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        // Each export opens the download options from the toolbar's share button, taps one row by
        // id and waits until a file with that extension appears.
        fun export(row: Int, extension: String): File {
            activity.binding.shareButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = output.childFragmentManager.fragments.filterIsInstance<DownloadOptionsDialog>().single()
            dialog.requireView().findViewById<TextView>(row)!!.performClick()
            idleUntil { downloads.listFiles().orEmpty().any { it.name.endsWith(extension) } }
            // single fails if more than one file with that extension is in the directory.
            return downloads.listFiles().orEmpty().single { it.name.endsWith(extension) }
        }
        val txt = export(R.id.tv_text, ".txt")
        // The file name starts with the document type followed by an underscore.
        assertTrue(txt.name, txt.name.startsWith("Lease Agreement_"))
        assertTrue(txt.readText().contains("Ann rents the house to Bob."))
        // The Word file is opened with Apache POI and its paragraphs joined by newlines so the
        // edited sentence can be searched.
        val docx = XWPFDocument(export(R.id.tv_word, ".docx").inputStream()).use { doc -> doc.paragraphs.joinToString("\n") { it.text } }
        assertTrue(docx, docx.contains("Ann rents the house to Bob."))

        // Feedback: the sheet submits the chosen chip and the typed text, and they are saved.
        output.binding.feedbackNegativeIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val feedback = output.childFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        // Checking the second chip selects Incomplete, which selectedFeedback then reports.
        feedback.binding.chipGroup.check(feedback.binding.chipGroup.getChildAt(1).id)
        assertEquals("Incomplete", feedback.selectedFeedback)
        feedback.binding.editText.setText("The rent amount is missing")
        feedback.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Saved toast confirms that the chip and text were stored.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // The handle opened at the start is closed only here because the edit check reads the row
        // through it.
        database.close()
    }
}
