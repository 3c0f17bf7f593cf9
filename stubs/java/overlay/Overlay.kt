// Stand-ins for the Mobile Ads SDK's internal "open GMSG" launch data and its listeners, with the
// members that app/heartbeat/IntentLauncher reads.
package overlay

import android.content.Intent

class LaunchIntentData(
    @JvmField val url: String?,
    @JvmField val mimeType: String?,
    @JvmField val packageName: String?,
    @JvmField val componentName: String?,
    @JvmField val intentFlags: String?,
    @JvmField val intent: Intent?,
    @JvmField val launchForResult: Boolean,
)

interface ClickListener {
    fun onLaunch()
}

interface LaunchListener {
    fun onResultCode(resultCode: Int)

    fun onLaunchResult(launched: Boolean)
}
