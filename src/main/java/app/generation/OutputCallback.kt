package app.generation

// Runs one of two deferred actions on the controller, chosen by mode.
class OutputCallback(private val mode: Int, private val controller: OutputController) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val input = controller.pendingInput
                // Mode 0 requires pendingInput to be set; a null value throws here.
                controller.applyPending(input!!, controller.pendingFlag)
            }

            else -> {
                controller.child?.closePanel()
            }
        }
    }
}
