/*
 * Loads the user id and passes it to onSummaryTextLoaded.
 */
package app.ai.files

import loaders.UserIdProvider

suspend fun viewModelPreloadCoroutine(viewModel: SummaryViewModel) {
    val text = UserIdProvider.loadUserId()
    viewModel.onSummaryTextLoaded(text)
}
