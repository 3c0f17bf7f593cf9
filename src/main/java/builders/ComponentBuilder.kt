package builders

import app.bootstrap.AppModule
import app.bootstrap.SingletonComponentImpl
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint

/**
 * Hilt's entry point from the singleton component (AppModule) to the builder of the
 * activity-retained component (SingletonComponentImpl).
 */
interface ComponentBuilder : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder { SingletonComponentImpl(this as AppModule) }
}
