// Stand-in for the Play services Task that app/heartbeat/HeartBeatController hands back: wraps the served Task.
package app.tasks;

import com.google.android.gms.tasks.Task;

public final class DownloadUrlTask {
    public final Task task;

    public DownloadUrlTask(Task task) {
        this.task = task;
    }
}
