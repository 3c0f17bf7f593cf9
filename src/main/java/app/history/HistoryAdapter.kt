package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemHistoryBinding
import com.rm.ai.legal.assistant.R
import model.DocumentDetails
import org.apache.commons.compress.compressors.snappy.a_2
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryAdapter(
    val items: List<DocumentDetails>,
    val onItemClick: a_2
                    ) : androidx.recyclerview.widget.RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        var dateTime = item.dateTime
        // dateTime is expected as yyyyMMddHHmmss. A value that does not match throws
        // ParseException.
        val inputFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val date = inputFormat.parse(dateTime)
        if (date != null) {
            // Reformats the date as month, day and 12-hour time. If parse gave null, the raw
            // string is shown.
            val outputFormat = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
            dateTime = outputFormat.format(date)
        }

        val binding = holder.binding
        binding.dateText.setText(dateTime)
        binding.titleText.setText(item.title)
        // Newlines become spaces so the summary reads as one run of text.
        binding.summaryText.setText(
            item.summary.replace("\n", " ", false)
        )

        // Tags are rewritten on every bind because holders are recycled, so a click always
        // resolves to the row shown now.
        binding.openButton.setTag(position)
        binding.shareButton.setTag(position)
        binding.viewButton.setTag(position)
        binding.deleteButton.setTag(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = L1.c_2.a(
            LayoutInflater.from(parent.getContext()), R.layout.list_item_history, parent, false
        ) as ListItemHistoryBinding
        // Listeners are attached once per holder. The row they act on comes from the tag.
        view.openButton.setOnClickListener(ItemClickListener(this, 0))
        view.shareButton.setOnClickListener(ItemClickListener(this, 1))
        view.viewButton.setOnClickListener(ItemClickListener(this, 2))
        view.deleteButton.setOnClickListener(ItemClickListener(this, 3))
        return HistoryViewHolder(view)
    }

    class HistoryViewHolder(val binding: ListItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
