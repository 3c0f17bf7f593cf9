// Stand-in for the provider of firebase-common's heartbeat storage that app/heartbeat/HeartBeatController makes lazily.
package app.storage;

import android.content.Context;

import javax.inject.Provider;

import app.heartbeat.HistoryViewModel;

public final class StoreFactory implements Provider<HistoryViewModel> {
    public final Context context;
    public final String name;

    public StoreFactory(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public HistoryViewModel get() {
        return new HistoryViewModel(context, name);
    }
}
