/*
 * Base activity that gives MainActivity its Hilt plumbing: a lazily built activity component
 * manager, an inject step fired once a context is available, and a view model factory wrapped by
 * Hilt's activity factory. The injected flag lets inject's body run at most once per instance.
 */
package com.rm.ai.legal.assistant.presentation.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * already published.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    @JvmField
    val componentLock = Any()

    @JvmField
    var injected: Boolean = false

    init {
        addOnContextAvailableListener { inject() }
    }

    /** Nothing to inject: the activity component is only cast, once. */
    fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as BillingComponent).javaClass
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override final fun generatedComponent(): Any = componentManager().generatedComponent()

    // Lazily creates the component manager with double-checked locking
    override fun componentManager(): ActivityComponentManager {
        // For example, with two threads racing here, the first creates the manager inside the
        // lock, and the second then finds it non-null and reuses it. Only one manager is built.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }
}
