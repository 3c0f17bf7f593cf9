/*
 * Collects feedback in a bottom sheet: the layout is inflated with data binding, a chip group sets
 * selectedFeedback, and the close image and submit button each get a numbered click listener. The
 * listener passed in receives the submission through FeedbackSubmitListener.
 */
package com.rm.ai.legal.assistant.presentation.component.dialog

import academic.storage.IdGenerator
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rm.ai.legal.assistant.R
import app.databinding.FeedbackBaseBinding
import listeners.FeedbackDialogClickListener
import com.google.android.material.chip.Chip

class FeedbackDialog(val listener: FeedbackSubmitListener) : BottomSheetDialogFragment() {

    lateinit var binding: FeedbackBaseBinding
    /**
     * Starts as IdGenerator.fromText of the default chip text and is replaced by the text of each
     * newly checked chip.
     */
    var selectedFeedback: String = IdGenerator.fromText("I love it!")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_feedback, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 0 marks the close image and 1 the submit button for the shared listener class.
        binding.closeImage.setOnClickListener(FeedbackDialogClickListener(this,0))
        binding.button.setOnClickListener(FeedbackDialogClickListener(this,1))
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            // The checked chip's text is what gets submitted; with none checked the default stays.
            group.findViewById<Chip>(checkedId)?.let { selectedFeedback = it.text.toString() }
        }

    }



    interface FeedbackSubmitListener {
        fun onSubmit(selectedChip: String, feedback: String, rating: String)
    }

    companion object {
    }
}
