package app.generation

import layout.DocumentLayout

// Maps the segment to the task's index and renders it with the last flag off.
class RenderWithDefaults(
    private val controller: OutputController,
    private val segment: DocumentLayout.LayoutSegment,
    private val task: OutputController.RenderTask,
    private val position: Long,
    private val options: RenderOptions,
    private val type: Int,
    private val firstFlag: Boolean,
    private val distance: Float
) : () -> Unit {
    override fun invoke() {
        val index = task.index()
        val nextSegment = SegmentMapper.map(segment, index)
        // Same as RenderWithOptions with the last flag fixed to false; the index is also read at
        // run time.
        controller.renderSegment(nextSegment, task, position, options, type, firstFlag, distance, false)
    }
}
