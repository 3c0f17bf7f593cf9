/*
 * Places a layout shifted by the scroll position along one axis, and marks the scope as offset
 * placement during the place call.
 */
package state

import layout.LayoutItem

class ScrollOffsetLambda(
    private val controller: ScrollLayoutNode,
    private val limit: Int,
    private val layout: LayoutItem,
) : (LayoutItem.PlaceScope) -> Unit {

    override fun invoke(scope: LayoutItem.PlaceScope) {
        // Current position clamped to [0, limit]
        var offset = controller.scrollState.position.value
        if (offset < 0) offset = 0
        if (offset > limit) offset = limit

        // A normal scroll shifts by -offset. A reversed scroll shifts by offset - limit: with
        // limit 100 and offset 30 the shift is -70, and offset 0 gives -100.
        val shift = if (controller.reversed) offset - limit else -offset
        val startOffset = if (controller.vertical) 0 else shift
        val endOffset = if (controller.vertical) shift else 0

        // placingWithOffset is true only while the place call runs and is reset to false right
        // after it.
        scope.placingWithOffset = true
        ApplyLayoutLambda(startOffset, endOffset, layout).invoke(scope)
        scope.placingWithOffset = false
    }
}
