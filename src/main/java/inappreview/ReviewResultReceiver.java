/*
 * Completes the task once the review flow sends back any result over the given Handler.
 */
package inappreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource listener;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource installCallback) {
        super(handler);
        this.listener = installCallback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        // resultCode and bundle are ignored; trySetResult returns false if the task already
        // finished, so repeats are harmless.
        this.listener.trySetResult(null);
    }
}
