package app.util

import kotlinx.coroutines.delay

/**
 * Runs block up to `times` times until it completes, waiting initialDelayMs before the second try
 * and twice as long before each later one, at most maxDelayMs; the last failure is the result.
 */
suspend fun retryWithBackoff(times: Int, initialDelayMs: Long, maxDelayMs: Long, block: suspend () -> Unit): Result<Unit> {
    var delayMs = initialDelayMs
    repeat(times - 1) {
        if (runCatching { block() }.isSuccess) return Result.success(Unit)
        delay(delayMs)
        delayMs = (delayMs * 2).coerceAtMost(maxDelayMs)
    }
    return runCatching { block() }
}
