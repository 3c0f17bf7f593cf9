// Stand-in for play-services-appset's internal local App Set ID store, which appset/AppSetIdProvider
// falls back to when Play services cannot answer: an ID made once and kept in the app's
// preferences.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class AppSetSingleton {
    public static AppSetSingleton instance;

    public final Context context;

    public AppSetSingleton(Context context) {
        this.context = context;
    }

    public synchronized Task getIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        return Tasks.forResult(id);
    }
}
