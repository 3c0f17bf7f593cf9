/*
 * Supplies GoogleApi with the connection client behind AppSetClient.API: buildClient turns the
 * framework's context, looper, settings and callbacks into a ServiceClient.
 */
package appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AppSetClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The cast requires the options to be NoOptions; any other type throws ClassCastException
        // before a client is built.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        // The callbacks are forwarded so that connection success and failure reach the framework.
        return new ServiceClient(context, looper, 300, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
