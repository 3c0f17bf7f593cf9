package builders

/**
 * Hilt's entry point from the singleton component (AppModule) to the builder of the
 * activity-retained component (SingletonComponentImpl). While SingletonComponentImpl is staged
 * (its graph waits for the view models), this is a plain marker; once it compiles, this extends
 * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint with
 * `override fun retainedComponentBuilder() =
 *     ActivityRetainedComponentBuilder { SingletonComponentImpl(this as AppModule) }`.
 */
interface ComponentBuilder
