// Stand-in for the measurement SDK's host object, with the clock, app state and enabled flag that
// app/session/holder/SessionHolder's session roles read. Analytics is not rebuilt: it reports itself disabled.
package analytics;

public class AnalyticsHost {
    public final Clock clock = new Clock();
    private final AppState appState = new AppState();

    public AppState appState() {
        return appState;
    }

    public boolean isEnabled() {
        return false;
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        public long elapsedRealtime() {
            return android.os.SystemClock.elapsedRealtime();
        }
    }

    public static class AppState {
        public void onSessionTimeout() {
        }
    }
}
