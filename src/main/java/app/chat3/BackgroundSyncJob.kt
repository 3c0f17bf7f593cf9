/*
 * Runs backgroundSync on the main dispatcher, passing the view model and the force flag through.
 */
package app.chat3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundSyncJob(private val state: GenerateViewModel, private val force: Boolean) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            backgroundSync(state, force)
        }
    }
}
