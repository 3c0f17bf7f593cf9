// Stand-in for play-services-appset's internal continuation of the App Set ID request (in the first
// commit a kind of app/dispatch/DispatchAdapter): when Play services cannot answer (codes 43001 to
// 43003, 17) the local ID answers instead; an internal error (43000) or a time-out (15) fails with
// a message; anything else passes through.
package appset;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetFallback implements Continuation<Object, Task<Object>> {
    public final AppSetIdProvider provider;

    public AppSetFallback(AppSetIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful() || task.isCanceled() || !(task.getException() instanceof ApiException)) {
            return task;
        }
        int code = ((ApiException) task.getException()).getStatusCode();
        if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
            return provider.instance.getIdInfo();
        } else if (code == 43000) {
            return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
        } else if (code == 15) {
            return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
        }
        return task;
    }
}
