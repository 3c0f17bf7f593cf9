package academic.storage

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.storage.storage
import com.google.firebase.storage.storageMetadata
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlin.math.pow
import kotlin.random.Random

object StorageUploader {
    // Provide FirebaseStorage instance via Firebase KTX, created on first use
    private val storage by lazy { Firebase.storage }

    /**
     * Uploads a file from the given ContentResolver and returns the download URL as String.
     * Returns null if the upload fails after retries.
     */
    suspend fun uploadFile(resolver: ContentResolver, uri: Uri, fileName: String?): String? {
        // Inferir tipo MIME desde el content resolver para setear un contentType correcto
        val maybeMime = resolver.getType(uri)
        // The generic binary type is used when the resolver cannot report one.
        val mime = maybeMime ?: "application/octet-stream"
        val metadata = storageMetadata { contentType = mime }
        var attempt = 0
        val maxRetries = 3
        // The caller's name wins, then the URI's last segment, then a fixed default.
        val fallbackName = fileName ?: uri.lastPathSegment ?: "uploaded_file"

        while (attempt <= maxRetries) {
            // Regenerar nombre único en cada intento para evitar colisiones entre reintentos
            val safeName = fallbackName.replace("[^A-Za-z0-9._-]".toRegex(), "_")
            // A fresh timestamp and a random 0–999 suffix on every attempt give each retry its own
            // object path, e.g. "my file.pdf" becomes "1700000000000_42_my_file.pdf".
            val unique = System.currentTimeMillis().toString() + "_" + Random.nextInt(1000) + "_" + safeName
            val refPath = "academic/uploads/$unique"
            val ref = storage.reference.child(refPath)

            try {
                Log.d("StorageUtils", "Attempt ${attempt + 1}: trying putFile for ref=$refPath")
                // Requerimos resultado del UploadTask o fallamos; no usamos fallbacks implícitos.
                ref.putFile(uri, metadata).await()

                val dl = ref.downloadUrl.await()
                val url = dl.toString()
                Log.d("StorageUtils", "Upload succeeded on attempt ${attempt + 1} (putFile). url=$url")
                return url
            } catch (e: Exception) {
                // Determine if retryable: only retry for transient errors (StorageException instances or IOExceptions)
                val isRetryable =
                    when (e) {
                        is com.google.firebase.storage.StorageException -> {
                            Log.e("StorageUtils", "putFile StorageException attempt ${attempt + 1} code=${e.errorCode} msg=${e.message}")
                            true
                        }
                        is java.io.IOException -> {
                            Log.e("StorageUtils", "putFile IOException attempt ${attempt + 1}: ${e.message}")
                            true
                        }
                        else -> {
                            Log.e("StorageUtils", "putFile non-retryable exception", e)
                            false
                        }
                    }

                if (isRetryable && attempt < maxRetries) {
                    // Exponential backoff: attempts 0, 1 and 2 wait 1000, 2000 and 4000 ms, so
                    // there are at most four putFile tries.
                    val wait = (2.0.pow(attempt.toDouble()) * 1000).toLong()
                    Log.w("StorageUtils", "Upload attempt ${attempt + 1} failed; retrying in ${wait}ms")
                    delay(wait)
                    attempt++
                    continue
                }

                // If not retryable (or out of retries), try a best-effort putStream fallback on the same reference.
                try {
                    Log.w("StorageUtils", "Attempting fallback putStream for ref=$refPath")
                    val input = resolver.openInputStream(uri)
                    if (input != null) {
                        // Tipar el resultado del await para ayudar al inferidor de tipos del compilador
                        val streamResult: com.google.firebase.storage.UploadTask.TaskSnapshot? = input.use { s ->
                            ref.putStream(s, metadata).await()
                        }
                        if (streamResult != null) {
                            val dl3 = ref.downloadUrl.await()
                            val url3 = dl3.toString()
                            Log.d("StorageUtils", "Upload succeeded via putStream on attempt ${attempt + 1}, url=$url3")
                            return url3
                        }
                    }
                    // A null stream ends the upload with null and no further retries.
                    Log.e("StorageUtils", "fallback putStream failed to open input stream")
                    return null
                } catch (ex: Exception) {
                    Log.e("StorageUtils", "Fallback putStream failed on attempt ${attempt + 1}", ex)
                }

                // The loop only comes back here when the stream fallback threw; the next attempt
                // retries putFile under a new name.
                if (attempt < maxRetries) {
                    val wait = (2.0.pow(attempt.toDouble()) * 1000).toLong()
                    Log.w("StorageUtils", "Upload attempt ${attempt + 1} failed; retrying in ${wait}ms")
                    delay(wait)
                    attempt++
                } else {
                    return null
                }
            }
        }

        return null
    }
}
