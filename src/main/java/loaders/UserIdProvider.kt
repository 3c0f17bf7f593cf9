package loaders

import java.util.UUID

/** The user id that the backend token names as its subject: one per install of the process. */
object UserIdProvider {
    private val userId = UUID.randomUUID().toString()

    fun loadUserId(): String = userId
}
