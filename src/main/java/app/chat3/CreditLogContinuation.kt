/*
 * Logs the loaded credit and posts it, possibly null, to the view model's selectionState.
 */
package app.chat3

import entities.Credit
import logging.AppLogger

suspend fun logCredits(credits: Credit?,
                       viewModel: GenerateViewModel) {
    AppLogger.log("creditsss $credits")
    viewModel.selectionState.postValue(
        credits
    )
}
