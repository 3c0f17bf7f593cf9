/*
 * Computes today's remaining credits into viewModel.page and posts whether any remain to idle.
 */
package app.chat3

import logging.AppLogger
import util.getTodayDate

suspend fun refreshCredits(viewModel: GenerateViewModel) {
    try {
        // A null connected value counts as unpaid and gets the free default.
        val isPaidFlag = viewModel.connected.value == true

        viewModel.page = if (isPaidFlag) {
            viewModel.sessionStore.prefs.getInt(
                "pro_credit_count",
                5
            )
        } else {
            viewModel.sessionStore.prefs.getInt(
                "free_credit_count",
                2
            )
        }

        AppLogger.log("availableFreeCredit: " + viewModel.page)

        val historyList = viewModel.repository.getHistoryByDate(getTodayDate())
        AppLogger.log("historyList: " + historyList.size)

        if (historyList.isNotEmpty()) {
            // Each history entry dated today uses one credit. A paid default of 5 with 2 entries
            // leaves 3 and posts true, while a free default of 2 with 2 entries leaves 0 and posts
            // false.
            viewModel.page -= historyList.size
        }

        AppLogger.log("availableFreeCredit:::: " + viewModel.page)

        viewModel.idle.postValue(
            viewModel.page > 0
        )
        AppLogger.log("isFreeCreditAvailable:::: " + viewModel.idle)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
