package widgets

/** Told which entry of a picker was chosen (its position and text). */
interface OptionSelectedListener {
    fun onOptionSelected(position: Int, label: String)
}
