/*
 * Reads one history record by id and posts its fields into the view model's LiveData with
 * postValue, so it can run off the main thread. When no record matches, nothing is posted. Any
 * exception is printed and swallowed, so the caller never sees a failure.
 */
package app.output

suspend fun loadDocumentCoroutine(
    viewModel: OutputViewModel,
    historyId: Long,
    isFromHistory: Boolean
) {
    try {
        val history =
            viewModel.historyDao.getHistoryById(historyId)

        if (history != null) {
            // A null result becomes an empty string, so content and the summary are never posted
            // as null.
            val content = history.result.orEmpty()
            // Both title and documentType are filled from the record's documentType.
            viewModel.title.postValue(history.documentType)
            viewModel.language.postValue(history.language)
            viewModel.date.postValue(history.date)
            viewModel.documentType.postValue(history.documentType)
            viewModel.country.postValue(history.country)
            viewModel.inputText.postValue(history.details.orEmpty())
            viewModel.content.postValue(content)
            // Coming from history, the stored content is shown as the summary. Otherwise showWordByWord
            // is called on it.
            if (isFromHistory) {
                viewModel.summaryText.postValue(content)
            } else {
                viewModel.showWordByWord(content)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
