/*
 * Supplies the scroll state's current position for kind 0, and its maximum position for any other
 * kind, as a Float.
 */
package state

class ProgressLambda(
    private val owner: ScrollLayoutNode,
    private val kind: Int,
) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> owner.scrollState.position.value.toFloat()
        else -> owner.scrollState.maxPosition.value.toFloat()
    }
}
