package app.callbacks;

import android.content.Intent;

/**
 * The fourth of the guard helpers (beside AndroidApiGuard, ViewApiGuard and ReflectionGuard): a gate
 * that the wrappers check, and the settings-row calls that none of the other three has.
 */
public class ConfigFlags {
    // The wrappers compare it with > 0 and >= 0; like the other three gates it passes both.
    public static int configGate() {
        return 1;
    }

    // The settings row a SettingsClickListener stands for (0 exit ... 5 share, any other contact).
    public static int settingIndex(Object l) {
        if (configGate() >= 0)
            return ((SettingsClickListener) l).getTitleResId();
        return 0;
    }

    public static StringBuilder appendText(Object sb, Object text) {
        if (configGate() > 0)
            return ((StringBuilder) sb).append((String) text);
        return null;
    }

    public static Intent setType(Object intent, Object type) {
        if (configGate() > 0)
            return ((Intent) intent).setType((String) type);
        return null;
    }
}
