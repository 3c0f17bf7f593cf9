package app.output

/**
 * Loads a history entry into the view model. An unknown id leaves every field unchanged, and
 * errors are only printed.
 */
suspend fun loadDocumentCoroutine(
    viewModel: OutputViewModel,
    historyId: Long,
    isFromHistory: Boolean
) {
    try {
        val history =
            viewModel.historyDao.getHistoryById(historyId)

        if (history != null) {
            val content = history.content
            viewModel.title.value = history.title
            viewModel.format.value = history.format
            viewModel.date.value = history.date
            viewModel.documentType.value = history.documentType
            viewModel.content.value = content
            // Coming from history, the stored content is shown as the summary. Otherwise summarize
            // is called on it.
            if (isFromHistory) {
                viewModel.summaryText.value = content
            } else {
                viewModel.summarize(content)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
