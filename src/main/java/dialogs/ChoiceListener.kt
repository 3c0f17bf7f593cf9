package dialogs

/** Told which entry of a SelectionDialog was picked. */
interface ChoiceListener {
    fun onChoiceSelected(position: Int)
}
