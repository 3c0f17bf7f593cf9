/*
 * Composable lambda that passes its captured image parameters and the current composer to S_2.a.
 * The changed argument is ignored. rememberedContent is ORed with 1 before S0_2.a, so 4 becomes 5
 * and 5 stays 5.
 */
package state

import S.S0_2
import S.o_2
import state.S_2

internal class ComposableLambda(
    private val painter: q0.b_2,
    private val contentDescription: String,
    private val modifier: e0.n_2,
    private val alignment: e0.d_2,
    private val contentScale: B0.j,
    private val alpha: Float,
    private val colorFilter: l0.C_2,
    private val rememberedContent: Int
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        S_2.a(
            painter,
            contentDescription,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            composer,
            S0_2.a(rememberedContent or 1)
        )
    }

}
