package app.output

import academic.storage.DocumentFormat
import android.content.Context
import android.icu.text.BreakIterator
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.HistoryRepository
import app.prefs.PrefsStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The Output screen's state: the History row of historyId, its text as shown and as edited. */
class OutputViewModel(val historyDao: HistoryRepository, val prefs: PrefsStore) : ViewModel() {
    val summaryText = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val title = MutableLiveData<String?>()
    val language = MutableLiveData<String?>()
    val date = MutableLiveData<String?>()
    val documentType = MutableLiveData<String?>()
    val country = MutableLiveData<String?>()
    // What the document was drafted from: the row's details.
    val inputText = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()

    suspend fun loadHistory(historyId: Long, isFromHistory: Boolean) =
        loadDocumentCoroutine(this, historyId, isFromHistory)

    /** Shows text word by word in summaryText. */
    fun showWordByWord(text: String) {
        val wordIterator = BreakIterator.getWordInstance()
        wordIterator.setText(text)
        val start = Ref.IntRef().apply { element = wordIterator.first() }
        val outputString = Ref.ObjectRef<String>().apply { element = "" }
        viewModelScope.launch { chunkTextCoroutine(start, outputString, text, wordIterator, this@OutputViewModel) }
    }

    /** Exports content as format under a name made from title, then opens the file. */
    fun saveDocument(context: Context, view: View, title: String, format: DocumentFormat) {
        viewModelScope.launch { saveDocumentCoroutine(format, title, this@OutputViewModel, context, view) }
    }
}
