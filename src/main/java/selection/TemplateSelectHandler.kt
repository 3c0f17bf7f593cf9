package selection

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsHelper
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.template.TemplateAdapter
import com.rm.ai.legal.assistant.presentation.ui.template.TemplateFragment
import model.DocumentCategory

/**
 * A tap on a template of the Templates screen: logs it with its section (tab), then opens
 * Generate with the template's title as the "template" argument.
 */
class TemplateSelectHandler(
    @JvmField val fragment: TemplateFragment,
    @JvmField val tab: Int
) : TemplateAdapter.OnTemplateClickListener {

    override fun onTemplateClick(item: DocumentCategory) {
        val bundle = AnalyticsHelper.createBundle("Template", "event_template_item_pressed:$tab:${item.title}")
        (fragment.activity as MainActivity).logEvent("Template", bundle)
        fragment.findNavController().navigate(
            R.id.action_templateFragment_to_generateFragment,
            bundleOf("template" to item.title)
        )
    }
}
