/*
 * Sets the view model's credit count from a preference chosen by whether pro is enabled, reduces
 * it by the number of history entries stored for today, and posts whether any remain.
 */
package app.ai.files

import academic.storage.EmptyHolder
import util.getTodayDate

// Computes the remaining credits from today's history and publishes whether any are left.
internal suspend fun creditCheck(summaryViewModel: SummaryViewModel) {
    try {
        val isConfigured = summaryViewModel.config.isProEnabled()
        summaryViewModel.pageNumber = if (isConfigured) {
            summaryViewModel.config.prefs.getInt("pro_credit_count", 5)
        } else {
            summaryViewModel.config.prefs.getInt("free_credit_count", 2)
        }
        EmptyHolder.log("availableFreeCredit: " + summaryViewModel.pageNumber)
        val historyList = summaryViewModel.repository.getHistoryByDate(getTodayDate())
        EmptyHolder.log("historyList: " + historyList.size)
        if (historyList.isNotEmpty()) {
            // Example: pro with the default of 5 and 3 entries today leaves 2, posted as true; 6
            // entries leaves -1, posted as false.
            summaryViewModel.pageNumber -= historyList.size
        }
        EmptyHolder.log("availableFreeCredit:::: " + summaryViewModel.pageNumber)
        summaryViewModel.isNotLoading.postValue(summaryViewModel.pageNumber > 0)
        EmptyHolder.log("isFreeCreditAvailable:::: " + summaryViewModel.isNotLoading)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
