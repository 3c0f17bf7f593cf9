// Stand-in for RxJava's SchedulerPoolFactory pool registry, which RxJava keeps package-private:
// the executors that app/util/functional/TaskRunnable purges.
package schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SchedulerPoolFactory {
    public static final Map<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<>();

    private SchedulerPoolFactory() {
    }
}
