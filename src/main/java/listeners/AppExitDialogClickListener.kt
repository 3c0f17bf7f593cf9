package listeners

import android.view.View
import androidx.fragment.app.DialogFragment

/** The exit dialog's buttons: index 0 ("No") closes the dialog, 1 ("Yes") leaves the app. */
class AppExitDialogClickListener(private val dialog: DialogFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        if (index == 1) {
            dialog.requireActivity().finishAffinity()
        }
    }
}
