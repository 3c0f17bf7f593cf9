package app.bootstrap;

import app.hilt.DependencyProvider;
import app.viewmodel.CloseableRegistry;

public final class DefaultProvider implements DependencyProvider {

    /**
     * Each call creates a new CloseableRegistry; SingletonComponentImpl wraps this provider in a
     * CachingProvider.
     */
    @Override
    public Object get() {
        return new CloseableRegistry();
    }

}
