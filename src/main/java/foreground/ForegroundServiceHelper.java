/*
 * Starts a service in the foreground with a service type, and logs a warning instead of throwing
 * when the platform refuses.
 */
package foreground;

import logging.LevelLogger;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceHelper {
    /**
     * Both catch blocks return normally, so the caller cannot tell whether the service reached the
     * foreground. ForegroundServiceStartNotAllowedException exists only from API 31, and
     * ForegroundStartTask routes here only on API 31 and above.
     */
    public static void startForegroundSafely(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            LevelLogger logger = LevelLogger.getInstance();
            String tag = SystemForegroundService.r_2;
            // 5 is Log.WARN
            if (logger.minLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e) {
            LevelLogger logger = LevelLogger.getInstance();
            String tag = SystemForegroundService.r_2;
            // Same warning gate as above; the log tag comes from SystemForegroundService.r_2.
            if (logger.minLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
