package app.ai.files

import academic.storage.DocumentReferenceReader
import academic.storage.StorageUploader
import android.content.ContentResolver
import android.net.Uri
import com.google.firebase.Firebase
import com.google.firebase.ai.ai
import com.google.firebase.ai.type.GenerativeBackend
import com.google.firebase.crashlytics.crashlytics
import model.DocumentDetails
import util.getTodayDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine for generating text from selected reference files.
 *
 * Uploads the file via [StorageUploader], then sends only the returned URL
 * inside the prompt so the model receives a short text reference instead of
 * raw binary. Falls back to [DocumentReferenceReader] when no URL is available.
 */
internal suspend fun referenceContentPromptCoroutine(
    viewModel: SummaryViewModel,
    contentResolver: ContentResolver?,
    prompt: String
) {
    // Loading is set before any work. The finally block clears it even if the upload or the
    // generation throws.
    viewModel.setLoading(true)
    try {
        val fileContent = StringBuilder()
        val fileUri = viewModel.fileUri.value as Uri?
        val fileName = viewModel.fileName.value as String?
        // Upload the file and obtain a download URL.
        // The returned URL is injected into the prompt so no raw file bytes
        // are sent to Gemini - only a short reference string.
        val fileUrl = if (fileUri != null && contentResolver != null) {
            // An upload failure is reported but does not stop the run. fileUrl becomes null, and
            // the reference is read from the URI instead.
            try {
                StorageUploader.uploadFile(contentResolver, fileUri, fileName)
            } catch (e: Exception) {
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
                null
            }
        } else null
        // References are tried in this order: the uploaded URL, then a reference read from the
        // URI, then the bare file name. If none applies, the content stays empty.
        if (!fileUrl.isNullOrBlank()) {
            if (!fileName.isNullOrBlank()) {
                // Named reference with its uploaded URL
                fileContent.append("[Reference file: ")
                    .append(fileName)
                    .append(" | URL: ")
                    .append(fileUrl)
                    .append("]")
            } else {
                // Unnamed file: URL only
                fileContent.append("[Reference file URL: ").append(fileUrl).append("]")
            }
        } else if (fileUri != null && contentResolver != null) {
            // This is reached when the upload threw or returned a blank URL while a URI and a
            // resolver are present.
            val reference = DocumentReferenceReader.read(contentResolver, fileUri, fileName)
            val title = reference.title
            val note = reference.note
            val hasTitle = !title.isNullOrBlank()
            val hasNote = !note.isNullOrBlank()
            if (hasTitle) {
                fileContent.append("[Reference document:").append(title).append("]")
                if (hasNote) fileContent.append("[Note: ").append(note).append("]")
            } else if (hasNote) {
                fileContent.append("[Reference document: ").append(note).append("]")
            }
        } else if (!fileName.isNullOrBlank()) {
            fileContent.append("[Reference document: ").append(fileName).append("]")
        }
        // Every occurrence of the placeholder is replaced. An empty reference simply deletes it
        // from the prompt.
        val finalPrompt = prompt.replace("@uploadedFileContent", fileContent.toString())
        // Use text-only Gemini model so we never send raw file bytes to the API.
        val model = Firebase.ai(backend = GenerativeBackend.vertexAI())
            .generativeModel("gemini-2.5-flash")
        val response = model.generateContent(finalPrompt)
        val generatedText = response.text
        // A null response text means no history row and no published summary, but loading is still
        // cleared.
        if (generatedText != null) {
            // This job is not awaited, so the finally block clears loading before this block runs.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The decrement comes first. For example, 2 becomes 1 and sets true, while 1
                    // becomes 0 and sets false.
                    if (--viewModel.pageNumber > 0) {
                        viewModel.isNotLoading.postValue(true)
                    } else {
                        viewModel.isNotLoading.postValue(false)
                    }
                    val currentDate = Date()
                    // Fourteen digits, year through seconds, formatted in the device's default
                    // locale.
                    val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    val formattedDate = format.format(currentDate)
                    val historyEntity = DocumentDetails(
                        id = 0,
                        country = "",
                        language = "",
                        documentType = "Summary",
                        details = "Summary",
                        prompt = finalPrompt,
                        result = generatedText,
                        dateTime = formattedDate,
                        date = getTodayDate(),
                        isDeleted = false
                    )
                    val ids: LongArray = viewModel.repository.insertHistory(historyEntity)
                    // The text is published only after the insert returned an id. The first id
                    // becomes historyId.
                    if (ids.isNotEmpty()) {
                        viewModel.historyId = ids[0]
                        viewModel.aiResponse.postValue(SummaryViewModel.AiResponse(generatedText, false))
                        viewModel.generatedSummary.postValue(generatedText)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Firebase.crashlytics.recordException(e)
        viewModel.onSummaryFailed(e)
    } finally {
        viewModel.setLoading(false)
    }
}
