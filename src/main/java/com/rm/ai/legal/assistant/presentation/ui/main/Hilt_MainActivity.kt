package com.rm.ai.legal.assistant.presentation.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.bootstrap.AppComponentImpl
import entrypoints.PathUtils
import factory.ActivityFactoryEntryPoint
import app.viewmodel.DelegatingViewModelFactory
import generated.GeneratedComponent
import listeners.ContextListener
import managers.ActivityComponentProvider
import managers.ActivityViewModel
import managers.SavedStateFactory
import managers.ViewModelHolder

abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponent {

    /**
     * Volatile so a thread reading without the lock sees the manager once another thread assigns
     * it.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentProvider? = null
    @JvmField
    val componentLock = Any()

    @JvmField
    var viewModelHolder: ViewModelHolder? = null
    @JvmField
    var injected: Boolean = false

    init {
        // Registered in init so the listener is in place before onCreate makes the context
        // available.
        addOnContextAvailableListener(ContextListener(this, 1))
    }

    override final val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultFactory = super.defaultViewModelProviderFactory
            val factoryParts = (PathUtils.getEntryPoint(this, ActivityFactoryEntryPoint::class.java) as AppComponentImpl)
                .getViewModelFactoryParts()
            return DelegatingViewModelFactory(factoryParts.viewModelKeys, defaultFactory, factoryParts.componentBuilder)
        }

    override final fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponent) {
            val holder = getComponentManager().holder
            val factory = SavedStateFactory(holder.owner)
            val retainedHolder = ViewModelProvider(holder.activity, factory)[ActivityViewModel::class].viewModelHolder
            viewModelHolder = retainedHolder
            // Only fill in creation extras the retained holder does not have yet
            if (retainedHolder.creationExtras == null) {
                retainedHolder.creationExtras = defaultViewModelCreationExtras as MutableCreationExtras
            }
        }
    }

    override final fun onDestroy() {
        super.onDestroy()
        // Cleared so the retained holder keeps no extras from this instance; the null check in
        // onCreate refills them for the next instance.
        viewModelHolder?.let { it.creationExtras = null }
    }

    // Lazily creates the component manager with double-checked locking
    fun getComponentManager(): ActivityComponentProvider {
        // The unlocked check skips locking once the manager is set; the second check under the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentProvider(this)
                }
            }
        }
        return componentManager!!
    }
}
