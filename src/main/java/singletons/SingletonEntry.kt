package singletons

/** Hilt's injector of the application: the application has no injected fields. */
interface SingletonEntry
