/*
 * Calls a on the receiver with the interaction, then disposes the optional handle.
 */
package state

import C.h_2
import C.j
import C.k_2
import v8.W_2

internal suspend inline fun j.awaitAndDisposeCoroutine(interaction: h_2, disposeHandle: W_2?) {
    (this as k_2).a(interaction)
    disposeHandle?.dispose()
}
