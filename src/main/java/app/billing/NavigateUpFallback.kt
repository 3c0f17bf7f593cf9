package app.billing

/** The fallback that AppBarConfiguration calls when navigating up finds no destination. */
typealias NavigateUpFallback = () -> Boolean
