// Stand-in for the measurement SDK's session manager, with the stores, logger and event sink that
// app/session/holder/SessionHolder's session role uses; values are kept in memory, and events go nowhere.
package analytics;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every caller gets the same Prefs, Logger and Events; neither ensure method checks anything, and
 * isSessionExpired compares against lastActiveTime, which stays zero until a caller sets it.
 */
public class SessionComponent {
    public final Object host;
    private final Prefs prefs = new Prefs();
    private final Logger logger = new Logger();
    private final Events events = new Events();

    public SessionComponent(AnalyticsHost host) {
        this.host = host;
    }

    public void ensureWorkerThread() {
    }

    public void ensureInitialized() {
    }

    public Prefs prefs() {
        return prefs;
    }

    public Logger logger() {
        return logger;
    }

    public Events events() {
        return events;
    }

    public static class Prefs {
        /** Thirty minutes without activity ends a session. */
        public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

        public final AtomicBoolean newSessionPending = new AtomicBoolean();
        public final AtomicLong lastActiveTime = new AtomicLong();
        public final AtomicLong sessionId = new AtomicLong();
        public final AtomicReference<String> firstReferrer = new AtomicReference<>();

        public boolean isSessionExpired(long timeMillis) {
            return timeMillis - lastActiveTime.get() > SESSION_TIMEOUT_MILLIS;
        }
    }

    public static class Logger {
        public final Channel info = new Channel();
    }

    public static class Channel {
        public void log(String message) {
            android.util.Log.i("FA", message);
        }

        public void logValue(Object value, String message) {
            android.util.Log.i("FA", message + ": " + value);
        }
    }

    public static class Events {
        public void setUserProperty(long timeMillis, Object value, String origin, String name) {
        }

        public void logEvent(long timeMillis, Bundle params, String origin, String name) {
        }
    }
}
