package app.ai.files

import loaders.SummaryTextLoader

/**
 * Suspends until the text has loaded, then hands it to the view model.
 */
suspend fun viewModelPreloadCoroutine(viewModel: SummaryViewModel) {
    val text = SummaryTextLoader.loadUserId()
    viewModel.onSummaryTextLoaded(text)
}
