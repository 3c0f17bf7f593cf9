// Stand-in for firebase-common's user-unlocked check: hands on to AndroidX's UserManagerCompat.
package app.device;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

public final class UserState {
    public static boolean isUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
