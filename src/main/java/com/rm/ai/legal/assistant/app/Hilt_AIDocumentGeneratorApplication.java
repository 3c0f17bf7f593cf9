/*
 * Builds the application-wide component on demand and forces it to exist before the superclass
 * onCreate runs. componentManager calls the anonymous ComponentSupplier, which returns an
 * AppModule built from an AppContextHolder wrapping this application, and generatedComponent()
 * just forwards to that manager.
 */
package com.rm.ai.legal.assistant.app;

import androidx.multidex.MultiDexApplication;

import app.bootstrap.AppModule;
import appcontext.AppContextHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import singletons.SingletonEntry;

public abstract class Hilt_AIDocumentGeneratorApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppModule(new AppContextHolder(Hilt_AIDocumentGeneratorApplication.this));
        }
    });
    /**
     * Set before the casts, so a repeated onCreate skips them, and so does one that follows a
     * failed cast.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // Nothing to inject: the component and this are only cast, and the component null-checked.
            SingletonEntry injector = (SingletonEntry) componentManager.generatedComponent();
            // Throws ClassCastException unless the runtime class is AIDocumentGeneratorApplication
            // or a subclass of it.
            AIDocumentGeneratorApplication application = (AIDocumentGeneratorApplication) this;
            injector.getClass();
        }
        super.onCreate();
    }
}
