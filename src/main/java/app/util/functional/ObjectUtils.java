/*
 * Static argument checks and shared function constants. equalsOrBothNull compares values without
 * failing on null. The require methods throw with a message that names the argument and its value.
 * The constants are built once when the class loads and are shared by every user.
 */
package app.util.functional;

import app.heartbeat.IntentLauncher;
import io.reactivex.internal.functions.Functions;

public abstract class ObjectUtils {
    public static final io.reactivex.functions.Function IDENTITY = Functions.identity();
    /**
     * TaskRunnable mode 0 does nothing when run and reports "EmptyRunnable" from toString.
     */
    public static final TaskRunnable EMPTY_RUNNABLE = new TaskRunnable(0);
    public static final IntentLauncher EMPTY_ACTION = new IntentLauncher(6);
    public static final io.reactivex.functions.Consumer EMPTY_CONSUMER = Functions.emptyConsumer();
    public static final IntentLauncher SUPPLIER_E = new IntentLauncher(8);
    public static final io.reactivex.functions.Consumer ON_ERROR_MISSING = Functions.ON_ERROR_MISSING;
    public static final IntentLauncher SUPPLIER_G = new IntentLauncher(7);
    public static final java.util.concurrent.Callable NULL_SUPPLIER = Functions.nullSupplier();
    public static final java.util.Comparator NATURAL_COMPARATOR = Functions.naturalComparator();
    public static final IntentLauncher SUPPLIER_J = new IntentLauncher(9);

    /**
     * Returns true for the same reference, including both null, and otherwise delegates to
     * first.equals. For example, (null, "a") gives false without calling equals, and ("a", null)
     * gives "a".equals(null), which is false.
     */
    public static boolean equalsOrBothNull(Object first, Object second) {
        boolean equal = true;
        if (first == second) {
            return true;
        } else {
            if (first == null || !first.equals(second)) {
                equal = false;
            }

            return equal;
        }
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Only values strictly above zero pass. For example, requirePositive(0, "bufferSize") throws
     * "bufferSize > 0 required but it was 0".
     */
    public static void requirePositive(int value, String name) {
        if (value > 0) {
        } else {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    /**
     * The same rule for long values, so -1L is rejected with the name and value in the message.
     */
    public static void requirePositiveLong(long value, String name) {
        if (value > 0L) {
        } else {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
