// Stand-in for firebase-common's HeartBeatInfoStorage, which app/heartbeat/HeartBeatController and HeartBeatPayloadTask read and
// write: for each user agent, the days it was used, kept in the app's preferences.
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class HistoryViewModel {
    public final Executor executor = Executors.newSingleThreadExecutor();
    private final SharedPreferences prefs;

    public HistoryViewModel(Context context, String name) {
        this.prefs = context.getSharedPreferences("FirebaseHeartBeat" + name, Context.MODE_PRIVATE);
    }

    public synchronized ArrayList getHeartBeats() {
        ArrayList heartBeats = new ArrayList();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            heartBeats.add(new HeartBeatResult(entry.getKey(), new ArrayList((Set<String>) entry.getValue())));
        }
        return heartBeats;
    }

    /**
     * This stub keeps every date it is given, for each user agent, with no cap on how many are
     * stored; firebase-common's storage limits the stored heartbeats and drops the oldest ones.
     */
    public synchronized void storeHeartBeat(String date, String userAgent) {
        Set<String> dates = new HashSet<>(prefs.getStringSet(userAgent, new HashSet<>()));
        dates.add(date);
        prefs.edit().putStringSet(userAgent, dates).commit();
    }

    public synchronized void deleteAllHeartBeats() {
        prefs.edit().clear().commit();
    }

    /** The UTC day of [millis], as yyyy-MM-dd. */
    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
