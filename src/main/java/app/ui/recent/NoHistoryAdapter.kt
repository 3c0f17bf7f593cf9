/*
 * Shows a single card row for the empty-history state. onCreateViewHolder inflates the layout and
 * requires its image and add-icon children. It then makes the whole card clickable through a
 * ClickHandler built from this adapter and the number 5. A missing child ends in a
 * NullPointerException naming the resource that was not found.
 */
package app.ui.recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView.Adapter as ItemAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import app.compat.ClickHandler
import androidx.viewbinding.ViewBindings
import com.rm.ai.legal.assistant.R
import logging.AppLogger

/**
 * NoHistoryAdapter is used to display a message for no history.
 */
class NoHistoryAdapter(@JvmField val callbacks: RecentDocumentListener) :
    ItemAdapter<NoHistoryAdapter.NoHistoryViewHolder>() {

    companion object {
        /**
         * onCreateViewHolder ignores viewType, so this constant does not change the layout that is
         * built.
         */
        private const val EMPTY_FILE_HEADER_VIEW_TYPE: Int = 1005
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return EMPTY_FILE_HEADER_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_no_history,
            parent,
            false
        )
        // Every child view of the layout is required; the last id looked up is reported if missing
        var missingId = R.id.iv_ai
        // Each found view moves missingId on to the next id, so the throw reports the first id
        // whose lookup failed.
        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            missingId = R.id.ll_add_icon
            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                // The layout's root must be a CardView, or the cast fails with a
                // ClassCastException.
                val root = view as CardView
                root.setOnClickListener(ClickHandler(this@NoHistoryAdapter, 5))
                return NoHistoryViewHolder(root)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: NoHistoryViewHolder, position: Int) {
        // The bind only logs, because the row shows fixed content and has nothing per position to
        // fill in.
        AppLogger.log("onBindViewHolder")
    }

    class NoHistoryViewHolder(view: View) : ItemHolder(view)
}
