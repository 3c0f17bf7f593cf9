/*
 * Asks the view model's DAO for recent history with the argument 2 and posts the resulting list to
 * historyState; on any exception it prints the stack trace and posts nothing.
 */
package app.ui.recent

import logging.AppLogger

class RecentHistoryLoader(private val viewModel: RecentViewModel) {

    suspend fun load() {
        try {
            val response = viewModel.historyDao.getRecentHistory(2)
            AppLogger.log("Count::${response.size}")
            viewModel.historyState.postValue(response.toMutableList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
