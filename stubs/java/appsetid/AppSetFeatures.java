// Stand-in for play-services-appset's internal list of service features that appset/AppSetClient
// asks for.
package appsetid;

import com.google.android.gms.common.Feature;

public final class AppSetFeatures {
    public static final Feature[] ALL = {new Feature("app_set_id", 1L)};
}
