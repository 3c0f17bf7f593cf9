/*
 * Lists recent documents with each one's type as title, a time label and a template icon.
 * onCreateViewHolder inflates a data-binding row and adds one icon click listener per holder.
 * onBindViewHolder then fills the row from items by position, deriving the label from the stored
 * yyyyMMddHHmmss string and the icon from the first template whose title matches.
 */
package app.ui.recent

import academic.storage.LegalTemplates
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.compat.ClickHandler
import app.databinding.DocumentBindingBase
import model.DocumentDetails
import com.rm.ai.legal.assistant.AppResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RecentDocumentAdapter(val listener: RecentDocumentListener) :
    RecyclerView.Adapter<RecentDocumentAdapter.ViewHolder>() {

    /**
     * Backing list read directly by getItemCount and onBindViewHolder, so every position
     * RecyclerView binds must exist here.
     */
    val items: ArrayList<DocumentDetails> = ArrayList<DocumentDetails>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        // Starts as the raw stored string, which is shown unchanged if parsing yields null or both
        // the parse and the fallback formatting throw.
        var time = item.dateTime
        try {
            val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            format.parse(time)?.let {
                val diffInMillis = System.currentTimeMillis() - it.time
                if (diffInMillis < 0) {
                    time = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(it)
                } else {
                    Calendar.getInstance().time = it
                    // Both calendars are truncated to midnight so the difference counts calendar days
                    val dueDate = Calendar.getInstance()
                    dueDate[Calendar.HOUR_OF_DAY] = 0
                    dueDate[Calendar.MINUTE] = 0
                    dueDate[Calendar.SECOND] = 0
                    dueDate[Calendar.MILLISECOND] = 0

                    val current = Calendar.getInstance()
                    current.time = it
                    current[Calendar.HOUR_OF_DAY] = 0
                    current[Calendar.MINUTE] = 0
                    current[Calendar.SECOND] = 0
                    current[Calendar.MILLISECOND] = 0
                    // Example: saved at 23:50 yesterday and viewed at 00:10 today, diffInMillis is
                    // 20 minutes but diffInDays is 1, so the label is yesterday rather than 20min
                    // ago.
                    val diffInDays =
                        TimeUnit.MILLISECONDS.toDays(dueDate.timeInMillis - current.timeInMillis)

                    if (diffInDays == 0L) {
                        // Same-day labels use the full elapsed time, truncated: 2h40m gives 2hr
                        // ago, 45 minutes gives 45min ago, under a minute gives just now.
                        val hours = TimeUnit.MILLISECONDS.toHours(diffInMillis)
                        if (hours >= 1) {
                            time = "${hours}hr ago"
                        } else {
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
                            if (minutes >= 1) {
                                time = "${minutes}min ago"
                            } else {
                                time = "just now"
                            }
                        }
                    } else {
                        if (diffInDays == 1L) {
                            time = "yesterday"
                        } else {
                            // Two or more days back falls through to the absolute month, day and
                            // 12-hour time.
                            time = SimpleDateFormat(
                                "MMM dd, hh:mm a",
                                Locale.getDefault()
                            ).format(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse or format failure shows the current time instead; if that also throws,
            // time keeps its raw value.
            try {
                time = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(Date())
            } catch (e1: Exception) {
            }
        }
        binding.titleView.text = item.documentType
        binding.dateView.text = time
        // Records the bound position on the clickable container, refreshed on every bind since
        // holders are reused for other rows.
        binding.iconContainer.tag = position

        // Other types search the personal, property, work and compact lists in order for an
        // exactly equal title, else null; Summary takes the first summary template, which must
        // exist.
        var category = if (item.documentType != "Summary") {
            listOf(
                LegalTemplates.personalTemplates,
                LegalTemplates.propertyTemplates,
                LegalTemplates.workTemplates,
                LegalTemplates.compactTemplates
            ).flatten().firstOrNull { it.title == item.documentType }
        } else LegalTemplates.summaryTemplates[0]

        binding.apply {
            root.run {
                if (category != null) {
                    documentIcon.setImageResource(category!!.iconRes)
                    documentIcon.setColorFilter(
                        ContextCompat.getColor(context, AppResources.color.slate_700)
                    )
                    // mutate gives this view its own drawable state, so the tint does not spread
                    // to other views sharing the same background resource.
                    documentIcon.background?.mutate()?.setTint(
                        ContextCompat.getColor(context, category!!.tintRes)
                    )
                } else {
                    documentIcon.setImageResource(AppResources.drawable.ic_design_services)
                    documentIcon.setColorFilter(
                        ContextCompat.getColor(context, AppResources.color.slate_700)
                    )
                    documentIcon.background?.mutate()?.setTint(
                        ContextCompat.getColor(context, AppResources.color.gray_light)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = DataBindingUtil.inflate<DocumentBindingBase>(
            layoutInflater,
            AppResources.layout.list_item_recent_document,
            parent, false
        )

        // Set once per holder here, so binding does not reassign it on every scroll.
        binding.iconContainer.setOnClickListener {
            ClickHandler(this, 6).onClick(it)
        }

        return ViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly.
     */
    class ViewHolder(val binding: DocumentBindingBase) : RecyclerView.ViewHolder(binding.getRoot())
}
