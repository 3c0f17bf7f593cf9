/*
 * Ignores its first argument and returns constraints.a.h().
 */
package state

import state.B0_2

internal val MeasureLambda = { it: b0.r, constraints: B0_2 ->
    constraints.a.h()
}
