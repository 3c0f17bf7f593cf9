/*
 * Singleton Callable that returns a new, empty HashSet on every call.
 */
package app.util.functional;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetFactory implements Callable {
    INSTANCE;

    @Override
    public Object call() {
        return new HashSet();
    }
}
