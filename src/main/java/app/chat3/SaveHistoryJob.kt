/*
 * Stores one finished request and its response as a history document, then publishes the new
 * history id and the response on the view model.
 */
package app.chat3

import model.DocumentDetails
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util.getTodayDate

class SaveHistoryJob(private val state: GenerateViewModel, private val request: String, private val response: String) {

    suspend fun run() {
        try {
            // With two requests active, the count drops to 1, so isGenerating stays true.
            val remaining = --state.activeRequests
            state.isGenerating.postValue(remaining > 0)
            val country = state.selectedCountry.value!!
            val language = state.selectedLanguage.value!!
            val details = state.results.value
            val draft = state.draft.value!!
            val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
            // The timestamp has the form yyyyMMddHHmmss. For example, 2:05:09 PM becomes 140509 at
            // the end.
            val document = DocumentDetails(0L, country, language, draft, details, request, response, timestamp, getTodayDate(), false)
            val ids = state.repository.insertHistory(document)
            // Nothing was inserted, so there is no history entry to point at
            if (ids.isEmpty()) return
            state.historyId = ids[0]
            state.generatedContent.postValue(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
        }
    }
}
