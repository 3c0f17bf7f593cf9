package dialogs

import android.content.Context
import widget.SelectionPopup

/**
 * The Summary screen's length and format picker: the Generate form's titled single-choice list,
 * whose selected position it calls the selected index. A pick goes to its ChoiceListener.
 */
class SelectionDialog(context: Context) : SelectionPopup(context) {
    var selectedIndex: Int by ::selectedPosition
}
