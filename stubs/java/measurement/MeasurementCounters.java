// Stand-in for the measurement SDK's internal counter that app/util/functional/TaskRunnable
// increments (Firebase measurement is not served).
package measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementCounters {
    public static final AtomicInteger counter = new AtomicInteger();
}
