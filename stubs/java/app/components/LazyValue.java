// Stand-in for Firebase components' Lazy: asks its provider once, on the first get().
package app.components;

import javax.inject.Provider;

public final class LazyValue {
    private final Provider provider;
    private Object value;

    public LazyValue(Provider provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
