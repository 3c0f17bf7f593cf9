/*
 * Supplies one full-width grid row holding the new-document and summary cards. onCreateViewHolder
 * inflates the row layout and checks each required child view in turn. It then wires both cards to
 * CardClickListener, which passes clicks on to the shared RecentDocumentListener. If any child is
 * missing, it throws with that view's resource name. Nothing is bound per position, because the
 * row carries no data.
 */
package app.ui.recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView.Adapter as ItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import androidx.viewbinding.ViewBindings
import com.rm.ai.legal.assistant.R

/**
 * TopAdapter adapter add top two cards - New document and Summary.
 */
class DashboardTopAdapter(@JvmField val callbacks: RecentDocumentListener) :
    ItemAdapter<DashboardTopAdapter.TopViewHolder>() {

    companion object {
        /**
         * This is returned for the only item. onCreateViewHolder never reads viewType, so every
         * call builds the same layout.
         */
        private const val TOP_HEADER_VIEW_TYPE: Int = 1001
    }

    override fun getItemCount(): Int {
        // There is always exactly one row. DashboardSpanSizeLookup gives it both columns because
        // this adapter is not a RecentDocumentAdapter.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return TOP_HEADER_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_dashboard_top,
            parent,
            false
        )
        // Every child view of the layout is required; the last id looked up is reported if missing
        var missingId = R.id.cv_new_document
        // The lookups are nested so that missingId still holds the id of the first view not found
        // when control falls through to the throw. For example, if cv_summary is absent, missingId
        // is R.id.cv_summary at the throw.
        val newDocumentCard = ViewBindings.findChildViewById<CardView>(view, missingId)
        if (newDocumentCard != null) {
            missingId = R.id.cv_summary
            val summaryCard = ViewBindings.findChildViewById<CardView>(view, missingId)
            if (summaryCard != null) {
                missingId = R.id.iv_ai
                if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                    missingId = R.id.iv_summary
                    if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                        missingId = R.id.ll_add_icon
                        if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                            missingId = R.id.ll_summary
                            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                                missingId = R.id.tv_draft
                                if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                    missingId = R.id.tv_draft_msg
                                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                        missingId = R.id.tv_summary
                                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                            missingId = R.id.tv_summary_msg
                                            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                                // The cast assumes the layout's root is a
                                                // LinearLayout. Any other root type fails here with
                                                // a ClassCastException.
                                                val root = view as LinearLayout
                                                // The two cards get indexes 0 and 1, but
                                                // CardClickListener calls onCardClick the same way
                                                // for both. RecentDocumentListener tells them apart
                                                // by the clicked view's id.
                                                newDocumentCard.setOnClickListener(
                                                    CardClickListener(this@DashboardTopAdapter, 0)
                                                )
                                                summaryCard.setOnClickListener(
                                                    CardClickListener(this@DashboardTopAdapter, 1)
                                                )
                                                return TopViewHolder(root)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into a readable resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Nothing to bind: the cards have fixed content and their listeners are set once, when the
     * holder is created.
     */
    override fun onBindViewHolder(holder: TopViewHolder, position: Int) {}

    class TopViewHolder(view: View) : ItemHolder(view)
}
