package app.history

import model.DocumentDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteHistoryItemJob(private val viewModel: HistoryViewModel, private val item: DocumentDetails) {
    suspend fun run() {
        try {
            // A failed delete is only logged, and the list is then not reloaded.
            viewModel.historyDao.deleteHistory(item.id.toInt())
            // Reload the list in the background once the item is gone.
            CoroutineScope(Dispatchers.IO).launch { LoadHistoryJob(viewModel).run() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
