/*
 * A Runnable that captures a notification, its ID and a service type, then moves
 * SystemForegroundService into the foreground using the call the running platform version
 * supports.
 */
package foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartTask implements Runnable {
    public final int foregroundServiceType;
    public final Notification notification;
    public final int notificationId;
    public final SystemForegroundService service;

    public ForegroundStartTask(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        int serviceType = this.foregroundServiceType;
        Notification notification = this.notification;
        int id = this.notificationId;
        Service service = this.service;
        // API 31 and above go through ForegroundServiceHelper, which catches the start refusals
        // those versions can throw. API 29 and 30 pass the type through ForegroundTypeStarter.
        // Earlier versions use the two-argument startForeground, which has no type parameter, so
        // the type is dropped. Example: SDK 30 takes the middle branch.
        if (sdkInt >= 31) {
            ForegroundServiceHelper.startForegroundSafely(service, id, notification, serviceType);
        } else if (sdkInt >= 29) {
            ForegroundTypeStarter.start(service, id, notification, serviceType);
        } else {
            service.startForeground(id, notification);
        }
    }
}
