/*
 * Placement callback that places one LayoutItem at fixed start and end offsets through
 * PlaceScope.place.
 */
package state

import layout.LayoutItem

class ApplyLayoutLambda(
    private val startOffset: Int,
    private val endOffset: Int,
    private val layout: LayoutItem,
) : (LayoutItem.PlaceScope) -> Unit {
    override fun invoke(scope: LayoutItem.PlaceScope) =
        LayoutItem.PlaceScope.place(scope, layout, startOffset, endOffset)
}
