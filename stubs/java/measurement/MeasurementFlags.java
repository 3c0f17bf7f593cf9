// Stand-in for the measurement SDK's internal feature flags (Firebase measurement is not served),
// which consent/form/MathFunction2 reads by kind: every flag reads its off value (false, or 0 for kind 24).
package measurement;

public final class MeasurementFlags {
    public static void load() {
    }

    public static Object read(int kind) {
        return kind == 24 ? (Object) Long.valueOf(0L) : Boolean.FALSE;
    }
}
