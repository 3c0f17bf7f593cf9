package analytics

import android.os.Bundle

/** Builds the one-entry Bundle that goes with an analytics event. */
object AnalyticsHelper {
    fun createBundle(key: String?, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
