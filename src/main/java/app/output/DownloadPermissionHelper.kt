/*
 * Records the chosen export format on the output fragment, then either asks for write-storage
 * permission or has the view model save the document. Only on Android 9 (API 28) and lower does
 * saving depend on that permission; newer versions save straight away.
 */
package app.output

import academic.storage.DocumentFormat
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.rm.ai.legal.assistant.presentation.ui.output.OutputFragment

class DownloadPermissionHelper(private val fragment: OutputFragment) {

    fun startDownload(format: DocumentFormat) {

        with(fragment) {
            // The format is stored on the fragment before branching, so every path below saves in
            // the chosen format.
            exportFormat = format

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Nothing is saved on this path; this method only starts the permission
                    // request.
                    permissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
                } else {
                    viewModel.saveDocument(requireContext(), binding.root, title, exportFormat)
                }
            } else {
                viewModel.saveDocument(requireContext(), binding.root, title, exportFormat)
            }
        }
    }


}
