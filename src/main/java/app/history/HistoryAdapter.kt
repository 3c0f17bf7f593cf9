/*
 * Shows a list of DocumentDetails records, one row each, with a readable date, a title and a
 * one-line summary. Each of the four buttons in a row is tagged with the row position on every
 * bind. Click listeners are attached only once, when a row view is created. ItemClickListener
 * reads the tag back to find the item and passes it to onItemClick, so a reused row view reports
 * the item it shows now.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.HistoryItemBindingBase
import com.rm.ai.legal.assistant.R
import model.DocumentDetails
import org.apache.commons.compress.compressors.snappy.HistoryRowAction
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryAdapter(
    val items: List<DocumentDetails>,
    val onItemClick: HistoryRowAction
                    ) : androidx.recyclerview.widget.RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        var dateTime = item.dateTime
        // dateTime is expected as yyyyMMddHHmmss. A null or non-matching value is shown as it is.
        val inputFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        // With a null dateTime, the !! throws inside the try, so null goes through the same path
        // as text that fails to parse.
        val date = try { inputFormat.parse(dateTime!!) } catch (e: Exception) { null }
        if (date != null) {
            // Reformats the date as month, day and 12-hour time.
            val outputFormat = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
            dateTime = outputFormat.format(date)
        }

        val binding = holder.binding
        binding.dateText.setText(dateTime)
        binding.titleText.setText(item.documentType)
        // A null result becomes an empty string, and line breaks become spaces so the summary
        // stays on one line.
        binding.summaryText.setText(
            item.result.orEmpty().replace("\n", " ", false)
        )

        // ItemClickListener casts this tag to Int, so it must stay an Int position.
        binding.openButton.setTag(position)
        binding.shareButton.setTag(position)
        binding.viewButton.setTag(position)
        binding.deleteButton.setTag(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = DataBindingUtil.inflate<HistoryItemBindingBase>(
            LayoutInflater.from(parent.getContext()), R.layout.list_item_history, parent, false
        )
        // The action numbers 0 to 3 are stored on each listener, but it handles all four buttons
        // the same way.
        view.openButton.setOnClickListener(ItemClickListener(this, 0))
        view.shareButton.setOnClickListener(ItemClickListener(this, 1))
        view.viewButton.setOnClickListener(ItemClickListener(this, 2))
        view.deleteButton.setOnClickListener(ItemClickListener(this, 3))
        return HistoryViewHolder(view)
    }

    class HistoryViewHolder(val binding: HistoryItemBindingBase) : RecyclerView.ViewHolder(binding.root)
}
