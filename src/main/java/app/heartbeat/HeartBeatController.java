/*
 * Front end for heartbeat storage. getHeartBeatPayloadTask submits a mode-0 HeartBeatPayloadTask
 * that encodes and clears the stored heartbeats, and triggerHeartBeat submits a mode-1 task that
 * records one for the current time. Both run on backgroundExecutor and skip the work while
 * UserState reports the context as locked. The tasks synchronize on this controller and reach the
 * store through heartBeatStore.get().
 */
package app.heartbeat;

import android.content.Context;

import app.components.LazyValue;
import app.device.UserState;
import app.helpers.ViewBindingHelper;
import app.inject.InstanceProvider;
import app.storage.StoreFactory;
import app.tasks.DownloadUrlTask;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatPayloadSource, HeartBeatRecorder {
    public final LazyValue heartBeatStore;
    public final Set heartBeatSdkNames;
    public final Executor backgroundExecutor;
    public final InstanceProvider userAgentProvider;
    public final Context appContext;

    public HeartBeatController(Context context, String storeName, Set sdkNames, InstanceProvider agentProvider, Executor executor) {
        final LazyValue heartBeatStore = new LazyValue(new StoreFactory(context, storeName));
        this.heartBeatStore = heartBeatStore;
        this.heartBeatSdkNames = sdkNames;
        this.backgroundExecutor = executor;
        this.userAgentProvider = agentProvider;
        this.appContext = context;
    }

    public final DownloadUrlTask getHeartBeatPayloadTask() {
        // A locked user gets ViewBindingHelper.completed("") back, and the store is not read.
        if (!UserState.isUnlocked(this.appContext)) {
            return ViewBindingHelper.completed("");
        }
        HeartBeatPayloadTask heartBeatPayloadTask = new HeartBeatPayloadTask(this, 0);
        return ViewBindingHelper.submit(this.backgroundExecutor, heartBeatPayloadTask);
    }

    public final void triggerHeartBeat() {
        // size() is never negative, so this is an emptiness test: with no SDK names nothing is
        // recorded.
        if (this.heartBeatSdkNames.size() <= 0) {
            ViewBindingHelper.completed(null);
            return;
        }
        if (!UserState.isUnlocked(this.appContext)) {
            ViewBindingHelper.completed(null);
            return;
        }
        HeartBeatPayloadTask heartBeatPayloadTask = new HeartBeatPayloadTask(this, 1);
        ViewBindingHelper.submit(this.backgroundExecutor, heartBeatPayloadTask);
    }
}
