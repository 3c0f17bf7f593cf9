package academic.storage

import android.util.Log

/** Debug logging of the Summary jobs. */
object DebugLog {
    fun d(message: String) {
        Log.d("DebugLog", message)
    }
}
