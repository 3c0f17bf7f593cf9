package app.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.HistoryRepository
import app.prefs.PrefsStore
import model.DocumentDetails

/** The History screen's state: the saved documents, newest first, as LoadHistoryJob last read them. */
class HistoryViewModel(val historyDao: HistoryRepository, val prefs: PrefsStore) : ViewModel() {
    val historyLiveData = MutableLiveData<List<DocumentDetails>>()
}
