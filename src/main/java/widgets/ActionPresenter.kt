package widgets

/** A popup with a confirm button and buttons that close it. */
interface ActionPresenter {
    fun close()

    fun confirm()
}
