/*
 * Calls I0.b_2.a with the receiver and null as second argument.
 */
package state

import state.I_2

internal suspend inline fun I_2.runSuspendCoroutine() {
    I0.b_2.a(this, null)
}
