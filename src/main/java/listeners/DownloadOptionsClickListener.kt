package listeners

import academic.storage.DocumentFormat
import android.view.View
import com.rm.ai.legal.assistant.presentation.component.dialog.DownloadOptionsDialog

/** The download dialog's rows: 0 closes; 1 text, 2 PDF, 3 Word start that export, then close. */
class DownloadOptionsClickListener(private val dialog: DownloadOptionsDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            1 -> dialog.callback.startDownload(DocumentFormat.TXT)
            2 -> dialog.callback.startDownload(DocumentFormat.PDF)
            3 -> dialog.callback.startDownload(DocumentFormat.DOCX)
        }
        dialog.dismiss()
    }
}
