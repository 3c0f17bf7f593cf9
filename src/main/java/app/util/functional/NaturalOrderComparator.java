/*
 * Singleton comparator that orders values by the first argument's own compareTo.
 */
package app.util.functional;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object first, Object second) {
        // A null or non-Comparable first argument throws here, before compareTo is called.
        Comparable comparable = (Comparable) first;
        return comparable.compareTo(second);
    }
}
