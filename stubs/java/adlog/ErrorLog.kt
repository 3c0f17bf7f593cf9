// Stand-in for the Mobile Ads SDK's internal error logger: writes to the Android log.
package adlog

import android.util.Log

object ErrorLog {
    @JvmStatic fun log(message: String?) {
        Log.e("Ads", message ?: "")
    }
}
