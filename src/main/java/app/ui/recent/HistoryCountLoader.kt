package app.ui.recent

import logging.DevLog

class HistoryCountLoader(private val viewModel: HistoryViewModel) {

    suspend fun load() {
        try {
            val response = viewModel.historyDao.getRecentHistory(2)
            DevLog.logDebug("Count::${response.size}")
            // On any exception the trace is printed and historyState keeps its previous value.
            viewModel.historyState.value = response.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
