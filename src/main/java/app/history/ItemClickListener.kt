package app.history

import android.view.View

class ItemClickListener(val adapter: HistoryAdapter, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every button is handled the same way; the clicked view is passed on.
        val position: Int
        val tag: Any? = v.getTag()
        // The tag holds the row position written in onBindViewHolder.
        position = tag as Int
        adapter.onItemClick.onClick(v, adapter.items.get(position))
        return
    }
}
