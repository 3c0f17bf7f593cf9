/*
 * Press handler that returns early when the controller is disabled or has no active source.
 * Otherwise it runs a ResumeEffect with the press scope, the packed pointer value and that active
 * source.
 */
package state

import coroutines.CoroutineContextHolder
import geometry.PointerOffset
import gesture.PressScope

class ResumeLambda(
    private val controller: PlaybackBinder,
) {
    suspend operator fun invoke(state: PressScope, timestamp: PointerOffset) {
        if (!controller.enabled) return
        controller.activeSource?.let { duration ->
            CoroutineContextHolder.runScoped(
                ResumeEffect(state, timestamp.packedValue, duration, controller, null),
            )
        }
    }
}
