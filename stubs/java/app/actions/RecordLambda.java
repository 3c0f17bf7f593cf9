// Stand-in for firebase-common's heartbeat-recording task (app/heartbeat/HeartBeatPayloadTask runs it
// on the storage's executor): stores today's date for the user agent.
package app.actions;

import app.agent.AgentInfo;
import app.heartbeat.HistoryViewModel;

public final class RecordLambda implements Runnable {
    public final HistoryViewModel storage;
    public final String date;
    public final String userAgent;
    public final AgentInfo.Entry agent;
    public final int kind;

    public RecordLambda(HistoryViewModel storage, String date, String userAgent, AgentInfo.Entry agent, int kind) {
        this.storage = storage;
        this.date = date;
        this.userAgent = userAgent;
        this.agent = agent;
        this.kind = kind;
    }

    @Override
    public void run() {
        storage.storeHeartBeat(date, userAgent);
    }
}
