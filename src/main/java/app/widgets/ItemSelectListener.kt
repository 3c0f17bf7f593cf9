package app.widgets

/** Told which entry of a SelectionPopup was picked (its index and text). */
interface ItemSelectListener {
    fun onItemSelected(index: Int, label: String)
}
