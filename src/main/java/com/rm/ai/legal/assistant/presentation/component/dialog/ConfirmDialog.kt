/*
 * Shows a confirmation bottom sheet whose layout is checked view by view before use, keeping only
 * the root and the two buttons in the binding. Each button gets a click listener tagged with a
 * number that identifies it, and the ChatFragmentHolder passed in is kept as listener.
 * onCreateView must run before onViewCreated, which reads the lateinit binding.
 */
package com.rm.ai.legal.assistant.presentation.component.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.rm.ai.legal.assistant.R
import app.databinding.LinearButtonsBinding
import listeners.ConfirmDialogClickListener
import app.chat2.ChatFragmentHolder
import androidx.viewbinding.ViewBindings

class ConfirmDialog(val listener: ChatFragmentHolder) : BottomSheetDialogFragment() {
    private lateinit var binding: LinearButtonsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_confirm, container, false)
        // Checks run in the order title, no, yes, close, text input layout, text; the first
        // missing view leaves its id here and the method throws with that name, so a missing
        // iv_close reports iv_close even if later views are missing too.
        var id = R.id.actv_title
        if (ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(view, id) != null) {
            id = R.id.btn_no
            val btnNo = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (btnNo != null) {
                id = R.id.btn_yes
                val btnYes = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (btnYes != null) {
                    id = R.id.iv_close
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.til_title
                        if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                            id = R.id.tv_text
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                // Throws ClassCastException if the layout root is not a
                                // LinearLayout.
                                val root = view as LinearLayout
                                binding = LinearButtonsBinding(root, btnNo, btnYes)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The numbering is the reverse of the exit dialog: secondButton gets 0 and firstButton
        // gets 1.
        binding.secondButton.setOnClickListener(ConfirmDialogClickListener(this, 0))
        binding.firstButton.setOnClickListener(ConfirmDialogClickListener(this, 1))
    }

    companion object {

    }
}
