/*
 * Holds either the given executor or, when that is null, a Handler on the main looper, so exactly
 * one of the two fields is non-null.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;
    public final Handler mainHandler;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
        if (executor == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        } else {
            mainHandler = null;
        }
    }
}
