package builders

/**
 * Hilt's entry point from the singleton component (AppModule) to the builder of the
 * activity-retained component (SingletonComponentImpl).
 */
interface ComponentBuilder
