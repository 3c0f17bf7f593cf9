package callbacks

import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardHeadingItem

/**
 * Click action of a Templates section heading. The section headings (kind 2) have no target, so a
 * tap on their blank action view does nothing.
 */
class HeadingAction(@JvmField val kind: Int) : DashboardHeadingItem.HeadingClickListener {

    override fun onClick() {
    }
}
