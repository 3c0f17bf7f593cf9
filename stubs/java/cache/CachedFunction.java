// Stand-in for the measurement SDK's memoizing supplier, which app/session/holder/SessionHolder (kind 29) wraps around a
// flag supplier: the first get() asks the supplier, later ones reuse the answer.
package cache;

import java.util.function.Supplier;

public class CachedFunction {
    public final Object delegate;
    private boolean loaded;
    private Object value;

    public CachedFunction(Object delegate) {
        this.delegate = delegate;
    }

    public synchronized Object get() {
        if (!loaded) {
            value = ((Supplier) delegate).get();
            loaded = true;
        }
        return value;
    }
}
