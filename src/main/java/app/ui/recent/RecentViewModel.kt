package app.ui.recent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.HistoryRepository
import app.prefs.PrefsStore
import model.DocumentDetails

/**
 * The dashboard's state: whether ads are ready, and the newest History rows, which the recent
 * documents show (an empty list shows the no-history card).
 */
class RecentViewModel(val historyDao: HistoryRepository, val prefs: PrefsStore) : ViewModel() {
    val connected = MutableLiveData<Boolean>()
    val historyState = MutableLiveData<MutableList<DocumentDetails>>()

    /** Reads the newest rows; call it off the main thread. */
    suspend fun loadRecentHistory() {
        RecentHistoryLoader(this).load()
    }
}
