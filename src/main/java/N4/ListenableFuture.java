package N4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that also accepts a listener paired with an executor.
 */
public interface b_2 extends Future {
    void b(Runnable listener, Executor executor);
}
