/*
 * Bundles Rx error forwarding, a binder-based app set request, module version selection and static
 * helpers for opening URLs and intents in one class. actionType affects only toString. The
 * two-argument accept writes an app set request to the service binder along with an AppSetCallback
 * that holds the TaskCompletionSource. The companion openUrl builds a VIEW intent from
 * LaunchIntentData and applies package, component, flags and configuration switches. It then
 * passes the intent to launchIntent, which either opens it for a result code or starts the
 * activity, reporting outcomes to the listeners.
 */
package app.heartbeat

import adconfig.AdConfig
import adcore.AdServices
import adlog.ErrorLog
import adutil.LaunchUtils
import adutil.VerboseLog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import appset.AppSetCallback
import appset.AppSetClient
import appset.AppSetService
import appset.ParcelHelper
import appsetrequest.AppSetRequestParams
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import adconfig.AdFlag
import adconfig.AdFlags
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentLookup
import io.reactivex.functions.Consumer as ObjectConsumer
import dynamite.ModuleVersions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import dynamite.VersionPolicy
import dynamite.VersionProvider
import entries.Entry
import entries.EntryFactory
import entries.SizedEntry
import gmscommon.CommonCallback
import gmscommon.SignatureLookup
import io.reactivex.plugins.RxJavaPlugins
import loader.ModuleLoader
import overlay.ClickListener
import overlay.LaunchIntentData
import overlay.LaunchListener
import registrar.InstanceFactory
import io.reactivex.exceptions.OnErrorNotImplementedException as UnhandledErrorException
import io.reactivex.functions.Action as RunnableAction
import rxfunctions.ValueConsumer
import io.reactivex.functions.Predicate as ValuePredicate
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * One instance acts as Rx consumer, action and predicate, version provider and policy, remote call
 * and more. The secondary constructor ignores its AppSetClient and fixes actionType at 29.
 */
public class IntentLauncher(val actionType: Int) : ObjectConsumer<Any?>, RunnableAction, ValuePredicate<Any>,
    ValueConsumer, SignatureLookup, CommonCallback, EntryFactory, VersionProvider, VersionPolicy, ModuleLoader,
    InstanceFactory, RemoteCall<Any, Any> {

    constructor(provider: AppSetClient) : this(29)

    /**
     * Wraps the error, or a NullPointerException when it is null, in UnhandledErrorException and
     * passes it to the global RxJavaPlugins.onError handler.
     */
    public override fun accept(error: Any?) {
        val throwable = error as Throwable?
        RxJavaPlugins.onError(
            UnhandledErrorException(
                /* message = */ "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + throwable,
                /* cause = */
                throwable ?: NullPointerException(),
            )
        )
    }

    @Throws(RemoteException::class)
    public override fun accept(x: Any, y: Any) {
        val client: BaseGmsClient<*> = x as BaseGmsClient<*>
        val completionSource = y as TaskCompletionSource<Any?>
        val service = client.getService() as AppSetService
        val params = AppSetRequestParams(null, null)
        val callback = AppSetCallback(completionSource)
        // Request sent over the app set service binder as transaction 1
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        ParcelHelper.marker
        parcel.writeInt(1)
        params.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            service.remote.transact(1, parcel, reply, 0)
            // readException rethrows any exception the remote side wrote into the reply, and the
            // finally block recycles both parcels either way.
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }

    /**
     * Selection is 0 when both versions are 0, -1 when the remote version is at least the local
     * one, and 1 otherwise. For example, remote 3 and local 2 gives -1, while remote 1 and local 4
     * gives 1.
     */
    public override fun resolveAvailability(context: Context, sdkName: String, backend: VersionProvider): SelectionResult {
        val result: SelectionResult = SelectionResult()
        result.remoteVersion = backend.getRemoteVersion(context, sdkName)
        val local: Int = backend.getLocalVersion(context, sdkName, true)
        result.localVersion = local
        val remote: Int = result.remoteVersion
        val selection: Int =
            if (remote == 0 && local == 0) {
                0
            } else {
                if (remote >= local) -1 else 1
            }
        result.selection = selection
        return result
    }

    companion object {
        @JvmField
        var instance: IntentLauncher? = null

        @JvmStatic
        fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun openUrl(context: Context, openUrl: LaunchIntentData?, clickListener: ClickListener?, listener: LaunchListener?): Boolean {
            if (openUrl == null) {
                ErrorLog.log("No intent data for launcher overlay.")
                return false
            }
            AdFlags.a(context)
            val forResult = openUrl.launchForResult
            val directIntent: Intent? = openUrl.intent
            if (directIntent != null) {
                return launchIntent(context, directIntent, clickListener, listener, forResult)
            }
            val intent: Intent = Intent()
            val url: String? = openUrl.url
            if (TextUtils.isEmpty(url)) {
                ErrorLog.log("Open GMSG did not contain a URL.")
                return false
            }
            val mimeType: String? = openUrl.mimeType
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setDataAndType(Uri.parse(url), mimeType)
            } else {
                intent.setData(Uri.parse(url))
            }
            intent.setAction("android.intent.action.VIEW")
            val packageName: String? = openUrl.packageName
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }
            val componentName: String? = openUrl.componentName
            if (!TextUtils.isEmpty(componentName)) {
                // Splitting with limit 2 keeps any later slashes in the class part, so "pkg/a/B"
                // gives package "pkg" and class "a/B".
                val componentParts: List<String> =
                    componentName!!.split("/", limit = 2)
                if (componentParts.size < 2) {
                    ErrorLog.log("Could not parse component name from open GMSG: $componentName")
                    return false
                }
                intent.setClassName(componentParts.get(0), componentParts.get(1))
            }
            val intentFlags: String? = openUrl.intentFlags
            if (!TextUtils.isEmpty(intentFlags)) {
                // A value that fails to parse is logged and leaves the flags at 0, so addFlags
                // changes nothing and the launch still goes ahead.
                var intValue = 0
                try {
                    intValue = intentFlags!!.toInt()
                } catch (e: NumberFormatException) {
                    ErrorLog.log("Could not parse intent flags.")
                }
                intent.addFlags(intValue)
            }
            val isCctEnabled: AdFlag = AdFlags.a4
            // When flag a4 is off, LaunchUtils.prepareIntent runs only if Z3 is on. When a4 is on,
            // the intent instead gets the new task flag and the custom tabs user opt-out extra.
            if (!(AdConfig.instance.flags.get(isCctEnabled) as Boolean)) {
                val isOptimizer: AdFlag = AdFlags.Z3
                if (AdConfig.instance.flags.get(isOptimizer) as Boolean) {
                    AdServices.instance.launchUtils
                    LaunchUtils.prepareIntent(context, intent)
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            }
            return launchIntent(context, intent, clickListener, listener, forResult)
        }

        @JvmStatic
        fun launchIntent(context: Context, intent: Intent, clickListener: ClickListener?, listener: LaunchListener?, forResult: Boolean): Boolean {
            if (forResult) {
                val uri: Uri? = intent.getData()
                var resultCode: Int
                try {
                    AdServices.instance.launchUtils
                    resultCode = LaunchUtils.openForResult(context, uri)
                    // The click listener fires only when opening did not throw.
                    if (clickListener != null) {
                        clickListener.onLaunch()
                    }
                } catch (e: ActivityNotFoundException) {
                    ErrorLog.log(e.message)
                    resultCode = 6
                }
                if (listener != null) {
                    listener.onResultCode(resultCode)
                }
                return resultCode == 5
            }
            try {
                VerboseLog.log("Launching an intent: " + intent.toUri(0))
                AdServices.instance.launchUtils
                LaunchUtils.startActivity(context, intent)
                if (clickListener != null) {
                    clickListener.onLaunch()
                }
                if (listener != null) {
                    listener.onLaunchResult(true)
                }
                return true
            } catch (e: ActivityNotFoundException) {
                ErrorLog.log(e.message)
                if (listener != null) {
                    listener.onLaunchResult(false)
                }
                return false
            }
        }
    }
    /**
     * Rejects every value.
     */
    public override fun test(obj: Any): Boolean {
        return false
    }

    /**
     * Both version lookups delegate to ModuleVersions, and resolveAvailability reads them through
     * whichever provider it is given.
     */
    public override fun getLocalVersion(context: Context, sdkName: String, supportsLocalProvider: Boolean): Int {
        return ModuleVersions.getLocalVersion(context, sdkName, supportsLocalProvider)
    }

    public override fun getRemoteVersion(context: Context, sdkName: String): Int {
        return ModuleVersions.getRemoteVersion(context, sdkName)
    }

    public override fun getComponents(components: ComponentLookup): Any? {
        // Ignores the lookup argument and returns the component list of a new
        // AnalyticsConnectorRegistrar.
        return AnalyticsConnectorRegistrar().getComponents()
    }

    public override fun run() {}
    /**
     * actionType 6 prints as EmptyAction, and other values use the default Object text.
     */
    public override fun toString(): String {
        return when (this.actionType) {
            6 -> "EmptyAction"
            else -> super.toString()
        }
    }

    public override fun call(): Entry {
        // Each call creates a new SizedEntry of 16.
        return SizedEntry(16)
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed.
     */
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

}
