/*
 * Provides app set ID info by asking AppSetClient first and chaining AppSetFallback onto its Task.
 * The constructor also makes sure one AppSetSingleton exists per process, bound to the application
 * context, and keeps a reference to it.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;


import appsetid.AppSetIdSource;

import com.google.android.gms.tasks.Task;

public final class AppSetIdProvider implements AppSetIdSource {
    public final AppSetClient client;
    public final AppSetSingleton instance;

    public AppSetIdProvider(Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        this.client = new AppSetClient(context, availability);
        AppSetSingleton singleton;
        // Locking on the class makes the check-then-create step atomic, so concurrent constructors
        // share one instance.
        synchronized (AppSetSingleton.class) {
            Preconditions.checkNotNull(context, "Context must not be null");
            if (AppSetSingleton.instance == null) {
                AppSetSingleton.instance = new AppSetSingleton(context.getApplicationContext());
            }
            singleton = AppSetSingleton.instance;
        }
        this.instance = singleton;
    }

    @Override // appsetid.AppSetIdSource
    public final Task getIdInfo() {
        // continueWithTask runs the fallback after the client's Task completes, whether it
        // succeeded or failed, and returns whatever Task the fallback produces.
        return this.client.getIdInfo().continueWithTask(new AppSetFallback(this));
    }
}
