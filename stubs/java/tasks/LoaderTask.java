// Stand-in for emoji2's font-metadata loader task, which app/session/holder/SessionHolder runs on
// its executor: it hands the loader to the callback, then shuts the one-shot executor down.
package tasks;

import java.util.concurrent.ThreadPoolExecutor;

import loader.ViewBindingHelper;

public final class LoaderTask implements Runnable {
    public final Object owner;
    public final ViewBindingHelper callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoaderTask(Object owner, ViewBindingHelper callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            callback.onLoaded(owner);
        } catch (Throwable error) {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
