/*
 * Backs the close hook that ComponentViewModelFactory attaches to each ViewModel: closing must
 * happen on the main thread, and it succeeds only while the set is empty.
 */
package app.viewmodel;

import android.os.Looper;

import app.errors.Failures;

import com.google.android.gms.internal.play_billing.p0_2;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {

    public final HashSet closeables = new HashSet<>();

    public CloseableRegistry() {}

    public final void closeAll() {
        // Stores the main looper's thread in a shared static field the first time, so later calls
        // only compare threads.
        if (p0_2.a_5 == null) {
            p0_2.a_5 = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != p0_2.a_5) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = closeables.iterator();
        // Fails as soon as any entry has been registered.
        if (iterator.hasNext()) {
            throw Failures.fromNext(iterator);
        }
    }
}
