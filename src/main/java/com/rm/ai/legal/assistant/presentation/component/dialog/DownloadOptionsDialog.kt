/*
 * Shows a bottom sheet of download formats with a close icon and text, PDF and Word entries, all
 * found and checked in onCreateView. Each is wired to one click listener class with its own
 * number, and the DownloadPermissionHelper passed in is kept as callback. The binding is lateinit
 * and public, so it must not be read before onCreateView has run.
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
import com.rm.ai.legal.assistant.R
import app.databinding.DialogDownloadOptionsBinding
import listeners.DownloadOptionsClickListener
import app.output.DownloadPermissionHelper
import androidx.viewbinding.ViewBindings

class DownloadOptionsDialog(val callback: DownloadPermissionHelper) :
    BottomSheetDialogFragment() {

    lateinit var binding: DialogDownloadOptionsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_download_options, container, false)
        // Unlike the other dialogs, every checked view is kept in the binding; a missing one stops
        // the chain, and the throw below names it.
        var id = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivClose != null) {
            id = R.id.tv_pdf
            val tvPdf = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvPdf != null) {
                id = R.id.tv_text
                val tvText = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvText != null) {
                    id = R.id.tv_word
                    val tvWord = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvWord != null) {
                        binding = DialogDownloadOptionsBinding(view as LinearLayout, ivClose, tvPdf, tvText, tvWord)
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener tells the entries apart by these codes: 0 close, 1 text, 2 PDF, 3 Word;
        // this order differs from the lookup order above.
        binding.ivClose.setOnClickListener(DownloadOptionsClickListener(this, 0))
        binding.tvText.setOnClickListener(DownloadOptionsClickListener(this, 1))
        binding.tvPdf.setOnClickListener(DownloadOptionsClickListener(this, 2))
        binding.tvWord.setOnClickListener(DownloadOptionsClickListener(this, 3))
    }

    companion object {

    }
}
