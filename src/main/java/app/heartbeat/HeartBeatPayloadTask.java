/*
 * Callable with two modes, run on the controller's executor. Mode 0 drains the stored heartbeats
 * into a gzipped, Base64-encoded JSON string. Any other mode adds a heartbeat for the current time
 * and user agent. Both paths hold the controller's monitor for their whole run, then take the
 * store's monitor while queuing work on the store's executor.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import app.actions.RecordLambda;
import app.agent.AgentInfo;
import app.agent.UserAgentParser;
import app.session.holder.SessionHolder;
import app.session.holder.UserAgentSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatPayloadTask implements Callable {
    public final int mode;
    public final HeartBeatController heartBeatController;

    public HeartBeatPayloadTask(HeartBeatController heartBeatController, int mode) {
        this.mode = mode;
        this.heartBeatController = heartBeatController;
    }

    private final String compressHeartBeats() throws IOException, JSONException {
        // Locking the controller keeps the read of the list and the queuing of its deletion from
        // interleaving with a record task's steps.
        synchronized (this.heartBeatController) {
            HistoryViewModel viewModel = (HistoryViewModel) this.heartBeatController.heartBeatStore.get();
            ArrayList heartBeats = viewModel.getHeartBeats();
            synchronized (viewModel) {
                // The deletion is only queued, and heartBeats was read first, so the payload still
                // holds the entries being cleared.
                viewModel.executor.execute(viewModel::deleteAllHeartBeats);
            }
            JSONArray heartBeatArray = new JSONArray();
            for (int i = 0; i < heartBeats.size(); i++) {
                HeartBeatResult heartBeat = (HeartBeatResult) heartBeats.get(i);
                JSONObject entry = new JSONObject();
                entry.put("agent", heartBeat.userAgent);
                // Example: one heartbeat with agent "a/1" and dates ["d1","d2"] gives
                // {"heartbeats":[{"agent":"a/1","dates":["d1","d2"]}],"version":"2"} before
                // compression.
                entry.put("dates", new JSONArray(heartBeat.usedDates));
                heartBeatArray.put(entry);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartBeatArray);
            payload.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 11 = URL-safe Base64 without padding or line wraps
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
            try {
                // Bytes flow from the payload through gzip, then Base64, into
                // byteArrayOutputStream, so the buffer ends up holding Base64 text of the
                // compressed JSON.
                OutputStream gzipStream = new GZIPOutputStream(base64OutputStream);
                try {
                    gzipStream.write(payload.toString().getBytes("UTF-8"));
                } catch (Throwable writeFailure) {
                    try {
                        gzipStream.close();
                    } catch (Throwable closeFailure) {
                        writeFailure.addSuppressed(closeFailure);
                    }
                    throw writeFailure;
                }
                // Closing gzip writes its trailer into the Base64 stream, and the later close
                // flushes the last Base64 characters, so the buffer must not be read before both
                // closes.
                gzipStream.close();
            } catch (Throwable failure) {
                try {
                    base64OutputStream.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
                throw failure;
            }
            base64OutputStream.close();
            // Base64 output is ASCII, so reading it back as UTF-8 loses nothing.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        // Mode 0 builds the encoded payload; any other mode records a heartbeat for the current time.
        switch (this.mode) {
            case 0:
                return compressHeartBeats();
            default:
                HeartBeatController heartBeatController = this.heartBeatController;
                synchronized (heartBeatController) {
                    HistoryViewModel viewModel = (HistoryViewModel) heartBeatController.heartBeatStore.get();
                    // The time is read once under the lock, and formatDate later turns it into the
                    // date string stored with the record.
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentSource agentSource = (UserAgentSource) heartBeatController.userAgentProvider.get();
                    SessionHolder sessionHolder = (SessionHolder) agentSource.sessionHolder;
                    Set unmodifiableSet;
                    synchronized (((HashSet) sessionHolder.value)) {
                        // Collections.unmodifiableSet wraps the holder's set rather than copying
                        // it.
                        unmodifiableSet = Collections.unmodifiableSet((HashSet) sessionHolder.value);
                    }
                    boolean isEmpty = unmodifiableSet.isEmpty();
                    String userAgent = agentSource.userAgent;
                    // With no session entries the user agent is used unchanged; otherwise agent
                    // "x" becomes "x " followed by the output of joinEntries.
                    if (!isEmpty) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(userAgent);
                        sb.append(' ');
                        Set unmodifiableSet2;
                        synchronized (((HashSet) sessionHolder.value)) {
                            unmodifiableSet2 = Collections.unmodifiableSet((HashSet) sessionHolder.value);
                        }
                        sb.append(UserAgentSource.joinEntries(unmodifiableSet2));
                        userAgent = sb.toString();
                    }
                    synchronized (viewModel) {
                        String formattedDate = viewModel.formatDate(currentTimeMillis);
                        AgentInfo.Entry agentEntry = UserAgentParser.parse(userAgent);
                        // The record is only queued on the store's executor, so call returns null
                        // before the heartbeat is written.
                        viewModel.executor.execute(new RecordLambda(viewModel, formattedDate, userAgent, agentEntry, 2));
                    }
                }
                return null;
        }
    }
}
