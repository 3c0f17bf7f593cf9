// Stand-in for the Mobile Ads SDK's internal intent launcher and verbose logger, with the members
// that app/heartbeat/IntentLauncher calls; they start the activity through the Context.
package adutil

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

object LaunchUtils {
    @JvmStatic fun prepareIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Starts a view of [uri]; 5 tells the caller that it was launched. */
    @JvmStatic fun openForResult(context: Context, uri: Uri?): Int {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return 5
    }

    @JvmStatic fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }
}

object VerboseLog {
    @JvmStatic fun log(message: String) {
        Log.v("Ads", message)
    }
}
