package com.rm.ai.legal.assistant.presentation.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleActionsBindingBase

/**
 * Adapter of exactly one row, used as a section header inside a ConcatAdapter.
 */
class DashboardHeadingItem(
    val title: String,
    val actionText: String?,
    val clickListener: HeadingClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADING = 3001
    }

    class HeadingViewHolder(val binding: TitleActionsBindingBase) : RecyclerView.ViewHolder(binding.root)

    fun interface HeadingClickListener {
        fun onClick()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val headingBinding = TitleActionsBindingBase.inflate(inflater, parent, false)
        // The click target is fixed when the holder is created, so a holder must stay with its own
        // heading. Every heading reports the same view type, but ConcatAdapter's default isolated
        // view types keep their holders apart.
        headingBinding.actionView.setOnClickListener {
            clickListener.onClick()
        }
        return HeadingViewHolder(headingBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headingHolder = holder as HeadingViewHolder
        val headingTitle = title
        val headingBinding = headingHolder.binding
        headingBinding.titleView.text = headingTitle

        val action = actionText

        val actionView = headingBinding.actionView

        // Only null hides the action. An empty string leaves it visible, blank and still
        // clickable.
        if (action == null) {
            actionView.visibility = View.GONE
        } else {
            actionView.visibility = View.VISIBLE
            actionView.text = action
        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_HEADING
    }
}
