// Stand-in for the measurement SDK's Bundle helper that app/session/holder/SessionHolder calls.
package bundles;

import android.os.Bundle;

public final class AnalyticsHelper {
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
