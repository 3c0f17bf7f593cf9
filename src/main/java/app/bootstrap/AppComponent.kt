package app.bootstrap

import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/** Hilt's singleton component type, which AppModule stands for in this hand-written graph. */
interface AppComponent : SingletonComponent, GeneratedComponent
