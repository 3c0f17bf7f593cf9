/*
 * Serves as the activity-retained component over an AppModule: it supplies the retained lifecycle
 * and creates an AppComponentImpl for each activity builder. The lifecycle provider is memoized,
 * so getActivityRetainedLifecycle returns one object for the life of this component, while each
 * new SingletonComponentImpl starts its own.
 */
package app.bootstrap;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingletonComponentImpl implements
        ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * Lets the anonymous builder pass this component, rather than the builder itself, into
     * AppComponentImpl.
     */
    public final SingletonComponentImpl self = this;
    public final AppModule applicationComponent;
    public final Provider<Object> provider;

    public SingletonComponentImpl(AppModule applicationComponent) {
        this.applicationComponent = applicationComponent;
        DefaultProvider defaultProvider = new DefaultProvider();
        // Caches the first instance created by the default provider.
        this.provider = DoubleCheck.provider(defaultProvider);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The provider yields Object, so the cast relies on DefaultProvider returning a retained
        // lifecycle.
        return (ActivityRetainedLifecycle) provider.get();
    }

    /** Builds the activity component of one activity over this retained component. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not kept; build() uses only this component's fields.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Every build() makes a separate AppComponentImpl that shares this component's
                // AppModule.
                return new AppComponentImpl(applicationComponent, self);
            }
        };
    }
}
