/*
 * Forwards a click on either dashboard card to the adapter's callbacks, which tell the cards apart
 * by view id.
 */
package app.ui.recent

import android.view.View

class CardClickListener(
    @JvmField val adapter: DashboardTopAdapter, @JvmField val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> adapter.callbacks.onCardClick(view)
            else -> adapter.callbacks.onCardClick(view)
        }
    }
}
