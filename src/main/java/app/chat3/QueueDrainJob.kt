package app.chat3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueDrainJob(private val state: GenerateViewModel) {

    suspend fun run() {
        val creditEntity = state.selectionState.value
        if (creditEntity != null) {
            // A null balance stays null; the credit is saved before it is published.
            creditEntity.availableCredit = creditEntity.availableCredit?.minus(1)
            state.repository.localDataSource.database.creditDao().update(creditEntity)
        }
        // The credit is published also when there is no pending credit, as null.
        withContext(Dispatchers.Main) {
            SetStateCoroutine(creditEntity, state, null).invokeSuspend(Unit)
        }
    }
}
