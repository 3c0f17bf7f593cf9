package listeners

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.component.dialog.ConfirmDialog
import kotlinx.coroutines.launch

/**
 * The new-chat dialog's buttons: index 0 ("Yes") starts a chat session titled from the dialog's
 * title field, 1 ("No") only closes the dialog.
 */
class ConfirmDialogClickListener(private val dialog: ConfirmDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (index == 0) {
            val title = dialog.requireView().findViewById<TextView>(R.id.actv_title)!!.text.toString().trim()
            val viewModel = dialog.listener.fragment.viewModel
            viewModel.viewModelScope.launch { viewModel.newChat(title) }
        }
        dialog.dismiss()
    }
}
