package app.ai.files

import academic.storage.DebugLog
import academic.storage.DocumentReferenceReader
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
 * Coroutine for generating text from uploaded files with user-supplied prompts.
 */
internal suspend fun fileContentPromptCoroutine(
    viewModel: SummaryViewModel,
    contentResolver: ContentResolver?,
    prompt: String
) {
    // Any failure here, including the model call, is printed and sent to Crashlytics instead of
    // being thrown. The finally block clears loading in every case.
    try {
        val fileContent = StringBuilder()
        val fileUri = viewModel.fileUri.value
        DebugLog.d("file URI--->>>:: $fileUri")
        if (fileUri != null && contentResolver != null) {
            // Read a text reference (title and note) for the selected file
            val fileName = viewModel.fileName.value
            val reference = DocumentReferenceReader.read(contentResolver, fileUri, fileName)
            val title = reference.title
            val note = reference.note
            val hasTitle = !title.isNullOrBlank()
            val hasNote = !note.isNullOrBlank()
            if (hasTitle) {
                // A title and a note each become their own bracketed segment. The note stands in
                // as the document line only when the title is blank.
                fileContent.append("[Reference document:").append(title).append("]")
                // Include the note too when present.
                if (hasNote) fileContent.append("[Note: ").append(note).append("]")
            } else if (hasNote) {
                fileContent.append("[Reference document: ").append(note).append("]")
            }
        } else {
            // Without a URI or a resolver, the bare file name is the only reference left to send.
            val fileName = viewModel.fileName.value
            if (!fileName.isNullOrBlank()) {
                fileContent.append("[Reference document: ").append(fileName).append("]")
            }
        }
        DebugLog.d("fileContent--->>>:: $fileContent")
        // Every occurrence of the placeholder is replaced. When no reference was built, the
        // placeholder is removed and nothing is put in its place.
        val finalPrompt = prompt.replace("@uploadedFileContent", fileContent.toString())

        // Use Gemini AI for prompt-based text generation
        val model = Firebase.ai(backend = GenerativeBackend.vertexAI())
            .generativeModel("gemini-2.5-flash")

        // Generate text using text-only prompt without file attachments
        val response = model.generateContent(finalPrompt)
        // The text can be null. In that case no history is written and nothing is published.
        val generatedText = response.text
        if (generatedText != null) {
            // Update UI with generated text only when the result is available
            viewModel.apply {
                // This job is launched without being awaited, so the finally block below clears
                // loading before the insert runs.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // Decrement page number and publish whether any remain
                        if (--pageNumber > 0) {
                            viewModel.isNotLoading.postValue(true)
                        } else {
                            viewModel.isNotLoading.postValue(false)
                        }
                        // Prepare timestamps and identifiers
                        val currentDate = Date()
                        // Fourteen digits from year through seconds with no separators, so
                        // timestamps sort as plain strings.
                        val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                        val formattedDate = format.format(currentDate)
                        // Construct the history entity for this summary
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
                        // Insert the history record and update UI LiveData
                        val ids: LongArray = repository.insertHistory(historyEntity)
                        // The generated text is published only when the insert returned at least
                        // one id. The first id is kept as historyId.
                        if (ids.isNotEmpty()) {
                            viewModel.historyId = ids[0]
                            // Publish the generated text for observers
                            viewModel.aiResponse.postValue(SummaryViewModel.AiResponse(generatedText, false))
                            this@apply.generatedSummary.postValue(generatedText)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Firebase.crashlytics.recordException(e)
                    }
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
