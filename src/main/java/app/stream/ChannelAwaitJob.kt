/*
 * Suspends until at least one byte is readable. False means the channel closed first.
 */
package app.stream

import io.ktor.utils.io.ByteReadChannel

class ChannelAwaitJob(private val channel: ByteReadChannel) {

    suspend fun run(): Boolean {
        return channel.awaitContent(1)
    }
}
