// Stand-ins for play-services-appset's AppSetIdClient (as appset/AppSetClient implements it) and
// its internal feature list.
package appsetid;

import com.google.android.gms.tasks.Task;

public interface AppSetIdSource {
    Task getIdInfo();
}
