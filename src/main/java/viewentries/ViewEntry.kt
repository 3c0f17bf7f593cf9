package viewentries

/** Hilt's entry point from the singleton component to the builder of service components (none here). */
interface ViewEntry
