/*
 * Counts nested start, pause and stop interactions in shared IntRefs. Begin events count up, and
 * end or cancel events count down. It then mirrors whether each count is positive onto a
 * HighlightNode and redraws it.
 */
package state

import interaction.Event
import interaction.PauseEndEvent
import interaction.PauseEvent
import interaction.StartCancelEvent
import interaction.StartEndEvent
import interaction.StartEvent
import interaction.StopEndEvent
import interaction.StopEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import nodes.NodeRedraw

class CounterCollector(
    private val startCount: Ref.IntRef,
    private val pauseCount: Ref.IntRef,
    private val stopCount: Ref.IntRef,
    private val target: HighlightNode,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        when (value) {
            is StartEvent -> startCount.element++
            is StartEndEvent -> startCount.element--
            is StartCancelEvent -> startCount.element--
            is PauseEvent -> pauseCount.element++
            is PauseEndEvent -> pauseCount.element--
            is StopEvent -> stopCount.element++
            is StopEndEvent -> stopCount.element--
        }

        // A flag stays true while any begun interaction is still open. For example, two
        // StartEvents and one StartEndEvent leave the count at 1, so started stays true.
        val started = startCount.element > 0
        val paused = pauseCount.element > 0
        val stopped = stopCount.element > 0

        // Redraws only when some flag flips, not for events that leave every count on the same
        // side of zero.
        if (target.started != started || target.paused != paused || target.stopped != stopped) {
            target.started = started
            target.paused = paused
            target.stopped = stopped
            NodeRedraw.redraw(target)
        }
    }
}
