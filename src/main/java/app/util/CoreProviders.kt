package app.util

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Small UI helpers shared by the screens. */
object CoreProviders {
    fun showSnackbar(context: Context, anchorView: View, message: String) {
        Snackbar.make(context, anchorView, message, Snackbar.LENGTH_SHORT).show()
    }
}
