// Stand-ins for play-services-appset's internal service binder, request parameters and callback,
// which app/heartbeat/IntentLauncher and appset/AppSetClientBuilder use. The callback completes
// the task with what the service sends back.
package appset

import android.content.Context
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.GmsClient
import com.google.android.gms.tasks.TaskCompletionSource

class AppSetService(@JvmField val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder = remote
}

object ParcelHelper {
    @JvmField val marker = Any()
}

class AppSetCallback(val result: TaskCompletionSource<Any?>) : Binder() {
    /**
     * This stub ignores the transaction code and flags and reads the data as one plain string,
     * unlike a generated AIDL stub, which checks the interface token and the code first.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        result.trySetResult(data.readString())
        return true
    }
}

class ServiceClient(
    context: Context,
    looper: Looper,
    id: Int,
    settings: ClientSettings,
    callbacks: ConnectionCallbacks,
    failed: OnConnectionFailedListener,
) : GmsClient<AppSetService>(context, looper, id, settings, callbacks, failed) {
    override fun createServiceInterface(binder: IBinder): AppSetService = AppSetService(binder)

    override fun getServiceDescriptor(): String = "com.google.android.gms.appset.internal.IAppSetService"

    override fun getStartServiceAction(): String = "com.google.android.gms.appset.service.START"
}
