package widget

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.agent.AgentListener
import app.widgets.InputPresenter
import app.widgets.ItemSelectListener
import dialogs.ChoiceListener

/**
 * The picker dialog that the Generate form's dropdowns open: a titled single-choice list. A pick
 * becomes the selected position and goes to the listener, an ItemSelectListener or an
 * AgentListener (or a ChoiceListener, for SelectionDialog).
 */
open class SelectionPopup(private val context: Context) : InputPresenter {
    var title: String = ""
    var listener: Any? = null
    var selectedPosition: Int = -1
    private var items: Array<String> = emptyArray()

    fun setItems(items: Array<String>) {
        this.items = items
    }

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(items, selectedPosition) { dialog, which ->
                selectedPosition = which
                when (val target = listener) {
                    is ItemSelectListener -> target.onItemSelected(which, items[which])
                    is AgentListener -> target.saveAgent(which, items[which])
                    is ChoiceListener -> target.onChoiceSelected(which)
                }
                dialog.dismiss()
            }
            .show()
    }

    override fun onInputFocused() = show()
}
