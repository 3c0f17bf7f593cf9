/*
 * Lets a Ktor ByteReadChannel be read as a blocking InputStream. Each read blocks its thread with
 * runBlocking until bytes arrive, then takes them from the channel's read buffer.
 */
package app.stream

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.availableForRead
import io.ktor.utils.io.cancel
import kotlinx.coroutines.runBlocking
import java.io.InputStream

@OptIn(InternalAPI::class)
class ChannelInputStream(private val channel: ByteReadChannel) : InputStream() {

    override fun close() {
        channel.cancel()
    }

    override fun read(): Int {
        if (channel.isClosedForRead) return -1
        if (channel.readBuffer.exhausted()) {
            runBlocking { ChannelAwaitJob(channel).run() }
        }
        if (channel.isClosedForRead) return -1
        // The mask keeps byte 0xFF as 255, so it is not taken for the end-of-stream value -1.
        return channel.readBuffer.readByte().toInt() and 0xFF
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (channel.isClosedForRead) return -1
        if (channel.readBuffer.exhausted()) {
            runBlocking { ChannelAwaitJob(channel).run() }
        }
        // Caps the read at the number of bytes already buffered.
        val bytesToRead = minOf(channel.availableForRead, len)
        val bytesRead = channel.readBuffer.readAtMostTo(b, off, off + bytesToRead)
        // A negative result becomes -1 once the channel is closed, and 0 otherwise.
        return if (bytesRead < 0) if (channel.isClosedForRead) -1 else 0 else bytesRead
    }
}
