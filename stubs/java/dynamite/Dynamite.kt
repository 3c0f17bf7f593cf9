// Stand-ins for play-services-basement's DynamiteModule version policy and versions interfaces
// (their real members are obfuscated), as app/heartbeat/IntentLauncher implements them; module
// versions hand on to DynamiteModule.
package dynamite

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult

interface VersionProvider {
    fun getLocalVersion(context: Context, sdkName: String, supportsLocalProvider: Boolean): Int

    fun getRemoteVersion(context: Context, sdkName: String): Int
}

interface VersionPolicy {
    fun resolveAvailability(context: Context, sdkName: String, backend: VersionProvider): SelectionResult
}

object ModuleVersions {
    @JvmStatic fun getLocalVersion(context: Context, sdkName: String, supportsLocalProvider: Boolean): Int =
        DynamiteModule.getLocalVersion(context, sdkName)

    @JvmStatic fun getRemoteVersion(context: Context, sdkName: String): Int =
        DynamiteModule.getRemoteVersion(context, sdkName)
}
