/*
 * Callable that builds a new, empty ArrayList presized to the stored capacity on every call, so
 * callers never share a list.
 */
package app.util.functional;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListFactory implements Callable {
    public final int capacity;

    public ArrayListFactory(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public Object call() {
        // A negative capacity makes the ArrayList constructor throw IllegalArgumentException.
        return new ArrayList(this.capacity);
    }
}
