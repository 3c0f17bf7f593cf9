package app.ai.files

import loader.SummaryTextLoader

/**
 * Suspends until the text has loaded, then hands it to the view model.
 */
suspend fun viewModelPreloadCoroutine(viewModel: SummaryViewModel) {
    val text = SummaryTextLoader.load()  // IO coroutine inside
    viewModel.onSummaryTextLoaded(text)
}
