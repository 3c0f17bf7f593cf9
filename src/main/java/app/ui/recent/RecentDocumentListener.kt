/*
 * Turns dashboard clicks into navigation from the DashboardFragment. Heading clicks go to the
 * history screen when kind is 1 and to the template list otherwise. Template clicks log an
 * analytics event, then open generation with the template's title. Card clicks open generation
 * with an empty title for the new-document card, or open the summary screen for any other card.
 */
package app.ui.recent

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardFragment
import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardHeadingItem
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.template.TemplateAdapter
import model.DocumentCategory

class RecentDocumentListener(
    @JvmField val fragment: DashboardFragment,
    @JvmField val kind: Int
) : DashboardHeadingItem.HeadingClickListener, TemplateAdapter.OnTemplateClickListener {

    override fun onClick() {
        // Any kind other than 1 falls to the template branch, including 0 and negative values.
        when (kind) {

            // Recent all clicked
            1 -> {
                fragment.findNavController().navigate(R.id.historyFragment, null, null)
            }

            // Template clicked
            else -> {
                fragment.findNavController().navigate(R.id.templateFragment, null, null)
            }
        }
    }

    /**
     * Template item clicked
     */
    override fun onTemplateClick(item: DocumentCategory) {
        val bundle = Bundle()
        // The logged text embeds the template title after a colon, under the same "Dashboard" key
        // as the event name.
        bundle.putString("Dashboard", "event_template_item_pressed:${item.title}")
        (fragment.activity as MainActivity).logEvent("Dashboard", bundle)
        fragment.navigateToGenerate(item.title)
    }

    fun onCardClick(view: View) {
        // Only the new-document card is matched by id. Every other view, including cv_summary,
        // goes to the summary screen.
        if (view.id == R.id.cv_new_document) {
            // This passes an empty title, whereas onTemplateClick passes the chosen item's title.
            fragment.navigateToGenerate("")
        } else {
            fragment.findNavController().navigate(R.id.summaryFragment, null, null)
        }
    }
}
