package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The Summary screen's length and format picker: a titled single-choice list. A pick becomes the
 * selected index and goes to the listener.
 */
class SelectionDialog(private val context: Context) {
    var title: String = ""
    var listener: ChoiceListener? = null
    var selectedIndex: Int = 0
    private var items: Array<String> = emptyArray()

    fun setItems(items: Array<String>) {
        this.items = items
    }

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(items, selectedIndex) { dialog, which ->
                selectedIndex = which
                listener?.onChoiceSelected(which)
                dialog.dismiss()
            }
            .show()
    }
}
