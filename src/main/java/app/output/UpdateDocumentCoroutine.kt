/*
 * Writes the edited text as the result of the history record with the given id, printing and
 * swallowing any exception.
 */
package app.output

suspend fun updateDocumentCoroutine(
    viewModel: OutputViewModel,
    historyId: Long,
    updatedText: String
) {
    try {
        viewModel.historyDao.updateHistoryResult(
            historyId,
            updatedText
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
