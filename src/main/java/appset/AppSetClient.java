/*
 * Fetches app set ID info through Google Play services, acting as a GoogleApi client. getIdInfo
 * first checks that services are available and fails fast with an API_NOT_CONNECTED ApiException
 * if not. Otherwise it builds a read call whose body is an IntentLauncher wrapping this client,
 * and hands it to doRead, which returns a Task for the result.
 */
package appset;

import android.content.Context;

import app.heartbeat.IntentLauncher;

import appsetid.AppSetFeatures;
import appsetid.AppSetIdSource;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;

public final class AppSetClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdSource {
    /**
     * API pairs a fresh client key with AppSetClientBuilder, the builder GoogleApi uses to create
     * the connection client for this API.
     */
    public static final Api API = new Api("AppSet.API", new AppSetClientBuilder(), new Api.ClientKey());
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public AppSetClient(Context context, GoogleApiAvailabilityLight googleApiAvailabilityLight) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = googleApiAvailabilityLight;
    }

    @Override // appsetid.AppSetIdSource
    public final Task getIdInfo() {
        // The check runs before any call is built. On a device whose services are missing or older
        // than the minimum version passed here, the returned Task is already failed and nothing is
        // dispatched.
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) != ConnectionResult.SUCCESS) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(AppSetFeatures.ALL);
        builder.run(new IntentLauncher(this));
        // With auto-resolution off, missing features fail the call instead of being resolved.
        builder.setAutoResolveMissingFeatures(false);
        builder.setMethodKey(27601);
        return doRead(builder.build());
    }
}
