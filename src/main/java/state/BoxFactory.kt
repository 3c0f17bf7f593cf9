/*
 * Factory function that creates a new StateBox of the given size on every call.
 */
package state

class BoxFactory(private val size: Int) : () -> Any {
    override fun invoke(): Any = StateBox(size)
}
