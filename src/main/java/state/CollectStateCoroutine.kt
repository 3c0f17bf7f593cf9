/*
 * Collects the flow read from M into a z_2 built from three new E_2 holders and the receiver, so
 * no offsets carry over between calls.
 */
package state

import C.k_2
import kotlin.jvm.internal.E_2
import state.B_2
import state.z_2

internal suspend fun B_2.collectStateCoroutine() {
    val removeOffset = E_2()
    val removeStartOffset = E_2()
    val currentPartialOffset = E_2()
    val coordinatesFlow = (M as k_2).a
    val collector = z_2(
        removeOffset,
        removeStartOffset,
        currentPartialOffset,
        this,
    )
    coordinatesFlow.collect(collector)
}
