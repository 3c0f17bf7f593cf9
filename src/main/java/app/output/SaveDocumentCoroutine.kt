/*
 * Exports the view model's content to a file named after the title plus a local timestamp, in PDF,
 * DOCX or plain text. It then opens the file in another app through a FileProvider URI with read
 * permission granted. A message reports success, an open failure or a null file. isLoading is set
 * for the duration of the export and cleared on both success and failure.
 */
package app.output

import academic.storage.DocumentExporter
import academic.storage.DocumentFormat
import academic.storage.IdGenerator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun saveDocumentCoroutine(
    format: DocumentFormat,
    title: String,
    viewModel: OutputViewModel,
    context: Context,
    view: View
) {
    try {
        val date = Date()
        // hh is the 12-hour clock and the pattern has no AM/PM field.
        val filename =  title + "_" + SimpleDateFormat("yyyy-MM-dd hh-mm-ss", Locale.getDefault()).format(
            date
        )
        Log.e("FileHelper", "generatedCompleteDoc::${viewModel.content.value}")
        viewModel.isLoading.value = true
        // Any format other than PDF and DOCX is exported as plain text, which is the only exporter
        // called without a context.
        val file = when (format) {
            // A null content makes !! throw; the outer catch then clears isLoading and records the
            // exception.
            DocumentFormat.PDF -> DocumentExporter.createPdf(context, filename, viewModel.content.value!!)
            DocumentFormat.DOCX -> DocumentExporter.createDocx(context, filename, viewModel.content.value!!)
            else -> DocumentExporter.exportTxt(filename, viewModel.content.value!!)
        }

        Log.e("FileHelper", "File::${file?.absolutePath}")
        // Loading is cleared before checking the file, so it is off whether or not a file was
        // made.
        viewModel.isLoading.value = false

        if (file != null) {
            try {
                // The authority has to match a FileProvider registered under the package name plus
                // ".provider". getUriForFile throws for files outside that provider's configured
                // paths.
                val authority = context.packageName + ".provider"
                val fileUri = FileProvider.getUriForFile(context, authority, file)
                val mimeType = context.contentResolver.getType(fileUri)

                val openIntent =
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(fileUri, mimeType)
                        // Without this grant, the receiving app could not read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                // When no app can view the MIME type, startActivity throws. The inner catch then
                // tells the user where the file was saved.
                context.startActivity(openIntent)
                IdGenerator.showMessage(
                    context,
                    view,
                    "Document downloaded ${file.absolutePath}"
                )
            } catch (ex: java.lang.Exception) {
                Firebase.crashlytics.recordException(ex)
                ex.printStackTrace()
                IdGenerator.showMessage(
                    context, view,
                    "Unable to open file. Make sure you have PDF/Document reader installed. Check you file at ${file.absolutePath}"
                )
            }
        } else {
            // A null result from the exporter means no file exists to open.
            IdGenerator.showMessage(context, view, "Error creating file")
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // Clearing isLoading here stops a failed export from leaving the loading state on.
        viewModel.isLoading.value = false
        Firebase.crashlytics.recordException(e)
    }
}
