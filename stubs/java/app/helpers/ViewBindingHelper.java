// Stand-in for Play services' Tasks helpers as app/heartbeat/HeartBeatController calls them: hands on to Tasks.
package app.helpers;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.tasks.DownloadUrlTask;

public final class ViewBindingHelper {
    public static DownloadUrlTask completed(Object value) {
        return new DownloadUrlTask(Tasks.forResult(value));
    }

    public static DownloadUrlTask submit(Executor executor, Callable callable) {
        return new DownloadUrlTask(Tasks.call(executor, callable));
    }
}
