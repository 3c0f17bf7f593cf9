package app.bootstrap;

import app.hilt.CachingProvider;
import app.hilt.ComponentMarker;
import app.hilt.DependencyProvider;
import app.hilt.ServiceEntryPoint;
import app.hilt.SingletonEntryPoint;

public final class SingletonComponentImpl implements
        SingletonEntryPoint,
        ServiceEntryPoint,
        ComponentMarker {

    public final SingletonComponentImpl self = this;
    public final AppModule applicationComponent;
    public final DependencyProvider provider;

    /**
     * Every user of this component shares the one provider built here.
     */
    public SingletonComponentImpl(AppModule applicationComponent) {
        this.applicationComponent = applicationComponent;
        DefaultProvider defaultProvider = new DefaultProvider();
        // Caches the first instance created by the default provider.
        CachingProvider cachingProvider = new CachingProvider();
        // The instance starts at the UNINITIALIZED sentinel, and the delegate is set before the
        // provider is stored in the field.
        cachingProvider.instance = CachingProvider.UNINITIALIZED;
        cachingProvider.delegate = defaultProvider;
        this.provider = cachingProvider;
    }
}
