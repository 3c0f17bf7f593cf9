package inappreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.InstallCallback;

public final class ReviewResultReceiver extends ResultReceiver {
    public final InstallCallback listener;

    public ReviewResultReceiver(Handler handler, InstallCallback installCallback) {
        super(handler);
        this.listener = installCallback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        // Completes the listener with null whatever resultCode or bundle arrive; the result itself
        // is never read.
        this.listener.complete(null);
    }
}
