/*
 * Helpers for the offline notification channel and for broadcast receiver registration. The
 * registrations pass the Context flag 4, RECEIVER_NOT_EXPORTED; the one for an Activity passes 2,
 * RECEIVER_EXPORTED. NotificationChannel needs API level 26.
 */
package app.compat;

import app.receivers.AdReceiver;
import app.receivers.StateReceiver;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Outlined calls for the offline notification channel and receiver registration.
 */
public abstract class OfflineNotificationHelper {

    public static void registerHiddenReceiver(Context c, StateReceiver r, IntentFilter f) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only broadcasts from inside the app reach
        // the receiver.
        c.registerReceiver(r, f, 4);
    }

    public static void registerPrivateReceiver(Context c, StateReceiver r, IntentFilter f) {
        c.registerReceiver(r, f, 4);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // Uses the same channel id as getOfflineChannel, so once this channel is registered with
        // the manager, that lookup finds it.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager nm) {
        // NotificationManager returns null when no channel with this id exists.
        return nm.getNotificationChannel("offline_notification_channel");
    }

    public static void noop() {
    }

    public static void registerActivityReceiver(Activity a, BroadcastReceiver r, IntentFilter f) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps can deliver broadcasts to this
        // receiver.
        a.registerReceiver(r, f, 2);
    }

    public static void disableBadge(NotificationChannel ch) {
        ch.setShowBadge(false);
    }

    public static void registerOfflineReceiver(Context c, StateReceiver r, IntentFilter f) {
        c.registerReceiver(r, f, 4);
    }

    public static void registerOtherReceiver(Context c, AdReceiver r, IntentFilter f) {
        c.registerReceiver(r, f, 4);
    }
}
