package inappreview;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ReviewUtils {
    public static final HashMap cache;

    static {
        // The set and the version string are built but not kept.
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        // Created once when the class loads and shared by every caller; HashMap does no
        // synchronization.
        cache = new HashMap<>();
        ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                .concat("PlayCoreVersion");
    }
}
