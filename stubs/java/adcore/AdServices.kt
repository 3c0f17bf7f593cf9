// Stand-in for the Mobile Ads SDK's internal service holder, with the one member that
// app/heartbeat/IntentLauncher reads.
package adcore

import adutil.LaunchUtils

class AdServices {
    val launchUtils = LaunchUtils

    companion object {
        @JvmField val instance = AdServices()
    }
}
