package app.history

class LoadHistoryJob(private val viewModel: HistoryViewModel) {
    suspend fun run() {
        try {
            // Loads at most 20 entries. An error leaves the current list unchanged.
            val historyList = viewModel.historyDao.getRecentHistory(20)
            // Runs on an IO thread, so the list is posted to the main thread.
            viewModel.historyLiveData.postValue(historyList.toMutableList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
