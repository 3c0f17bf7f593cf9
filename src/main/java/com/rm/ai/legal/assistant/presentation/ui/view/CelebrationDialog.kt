/*
 * A dialog fragment that reads an optional message from its arguments, shows it next to an
 * animation with a repeat count of 2, and hands its button to a ClickHandler.
 */
package com.rm.ai.legal.assistant.presentation.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.CelebrationBaseBinding
import app.compat.ClickHandler

class CelebrationDialog : DialogFragment() {

    lateinit var binding: CelebrationBaseBinding
    var message: String? = null

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // If there are no arguments or the "Message" key is absent, message stays null.
            message = it.getString("Message")
        }
        binding = CelebrationBaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            animationView.visibility = View.VISIBLE
            animationView.repeatCount = 2
            messageView.text = message
            // The receiver is qualified because inside apply, this refers to the binding, not the
            // dialog.
            button.setOnClickListener(ClickHandler(this@CelebrationDialog, 3))
        }

    }
}
