/*
 * Shows the app exit dialog: it inflates the layout, checks that each required child view exists
 * and passes both buttons to a click listener that tells them apart by a number. The binding is
 * built in onCreateView and read in onViewCreated, so that order is required.
 */
package com.rm.ai.legal.assistant.presentation.component.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.rm.ai.legal.assistant.R
import app.databinding.ConstraintButtonsBinding
import listeners.AppExitDialogClickListener
import androidx.viewbinding.ViewBindings

class AppExitDialog : DialogFragment() {
    private lateinit var binding: ConstraintButtonsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_app_exit, container, false)
        // id always holds the view being checked, so when a lookup fails the error below names
        // that view; the guideline, the image and the two text views are only required, not kept.
        var id = R.id.btn_no
        val btnNo = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (btnNo != null) {
            id = R.id.btn_yes
            val btnYes = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (btnYes != null) {
                id = R.id.guideline
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = R.id.iv_exit
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.tv_exit
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = R.id.tv_exit_msg
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                // The cast throws ClassCastException if the layout root is not a
                                // ConstraintLayout.
                                val root = view as ConstraintLayout
                                binding  = ConstraintButtonsBinding(root, btnNo, btnYes)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives package:type/entry, so a missing tv_exit yields a message ending
        // in id/tv_exit.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener gets 0 for firstButton and 1 for secondButton.
        binding.firstButton.setOnClickListener(AppExitDialogClickListener(this, defaultValue))
        binding.secondButton.setOnClickListener(AppExitDialogClickListener(this, defaultValue + 1))

    }

    companion object {
        private const val defaultValue = 0
    }
}
