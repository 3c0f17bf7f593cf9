package app.bootstrap;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import javax.inject.Provider;

public final class DefaultProvider implements Provider<Object> {

    /**
     * Each call creates a new retained lifecycle; SingletonComponentImpl caches this provider's
     * first instance.
     */
    @Override
    public Object get() {
        return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }

}
