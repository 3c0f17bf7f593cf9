package state

import B0.W_2

// places nothing
internal val ConsumeLambda: (W_2.a_2) -> Unit = {
}
