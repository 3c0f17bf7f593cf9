// Stand-in for the Mobile Ads SDK's internal flag registry and its config holder, with the members
// that app/heartbeat/IntentLauncher reads. Ads are not rebuilt here: every flag reads false.
package adconfig

import android.content.Context

class AdFlag(val name: String, val defaultValue: Boolean)

object AdFlags {
    @JvmField val a4 = AdFlag("custom_tabs_launch", false)
    @JvmField val Z3 = AdFlag("launch_optimizer", false)

    @JvmStatic fun a(context: Context) {}
}

class AdFlagValues {
    fun get(flag: AdFlag): Any = flag.defaultValue
}

class AdConfig {
    val flags = AdFlagValues()

    companion object {
        @JvmField val instance = AdConfig()
    }
}
