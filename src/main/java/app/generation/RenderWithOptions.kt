package app.generation

import layout.DocumentLayout

// Maps the segment to the task's index and renders it with the given last flag.
class RenderWithOptions(
    private val controller: OutputController,
    private val segment: DocumentLayout.LayoutSegment,
    private val task: OutputController.RenderTask,
    private val position: Long,
    private val options: RenderOptions,
    private val type: Int,
    private val firstFlag: Boolean,
    private val distance: Float,
    private val secondFlag: Boolean
) : () -> Unit {
    override fun invoke() {
        // The index is read when the action runs, not when it is built, so the mapping uses the
        // task's current index.
        val index = task.index()
        val nextSegment = SegmentMapper.map(segment, index)
        controller.renderSegment(nextSegment, task, position, options, type, firstFlag, distance, secondFlag)
    }
}
