/*
 * Checks state by getValue: 0 tests state.a.h() above zero, and any other value tests it below
 * state.i.h().
 */
package state

import state.B0_2

internal class CanScrollLambda(
    val state: B0_2,
    val getValue: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        when (getValue) {
            0 -> return state.a.h() > 0
            else -> return state.a.h() < state.i.h()
        }
    }

}
