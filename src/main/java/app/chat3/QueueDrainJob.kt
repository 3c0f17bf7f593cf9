package app.chat3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueDrainJob(private val state: ChatViewModel) {

    suspend fun run() {
        val creditEntity = state.pendingCredit.value
        if (creditEntity != null) {
            // A null balance stays null; the credit is saved before SpeechOwner runs.
            creditEntity.availableCredit = creditEntity.availableCredit?.minus(1)
            state.repository.localDataSource.database.creditDao().update(creditEntity)
        }
        // SpeechOwner also runs when there is no pending credit, receiving null.
        withContext(Dispatchers.Main) {
            SpeechOwner(creditEntity, state).run()
        }
    }
}
