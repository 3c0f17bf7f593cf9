// Stand-in for the measurement SDK's internal feature flags (Firebase measurement is not served),
// which consent/form/MathFunction and MathFunction2 read by kind: every flag reads its off value.
package measurement;

public final class MeasurementFlags {
    public static void load() {
    }

    public static Object read(int kind) {
        return Boolean.FALSE;
    }

    public static Long readLong(int kind) {
        return 0L;
    }
}
