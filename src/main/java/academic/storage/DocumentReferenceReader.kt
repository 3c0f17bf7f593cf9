package academic.storage

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/** Reads a picked file's name, kind and text through the ContentResolver. */
object DocumentReferenceReader {

    enum class FileKind { TEXT, DOCX, PDF, IMAGE, DOC_LEGACY, OTHER }

    data class FileInfo(val mime: String?, val ext: String, val kind: FileKind)

    /** A file as the prompt refers to it: its name as title, and its text as note when it is text. */
    data class Reference(val title: String?, val note: String?)

    /** The display name of a content Uri, or the last path segment of a file Uri. */
    fun queryFileName(resolver: ContentResolver, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
            }
        }
        return uri.lastPathSegment
    }

    fun read(resolver: ContentResolver, uri: Uri, fileName: String?): Reference {
        val name = if (fileName.isNullOrBlank()) queryFileName(resolver, uri) else fileName
        val mime = try {
            resolver.getType(uri)
        } catch (e: Exception) {
            null
        }
        val ext = name?.substringAfterLast(".", "")?.lowercase().orEmpty()
        val isText = mime?.startsWith("text/") == true || ext in listOf("txt", "csv", "json", "xml")
        val text = if (isText) resolver.openInputStream(uri)?.use { it.bufferedReader().readText() } else null
        return Reference(name, text)
    }
}
