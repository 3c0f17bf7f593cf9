package com.rm.ai.legal.assistant.app;

import O6.h_2;
import Q6.b_2;

import androidx.multidex.MultiDexApplication;

import appinjection.AIDocumentGeneratorApplication_GeneratedInjector;

public abstract class Hilt_AIDocumentGeneratorApplication extends MultiDexApplication implements b_2 {
    public final h_2 componentManager = new h_2(new P6.a_2(this));
    public boolean injected = false;

    @Override
    public final Object n() {
        return componentManager.n();
    }

    @Override
    public void onCreate() {
        // The injected flag keeps the cast step to a single run, always before super.onCreate.
        if (!injected) {
            injected = true;
            // Nothing to inject: the component and this are only cast, and the component null-checked.
            AIDocumentGeneratorApplication_GeneratedInjector injector =
                    (AIDocumentGeneratorApplication_GeneratedInjector) componentManager.n();
            AIDocumentGeneratorApplication application = (AIDocumentGeneratorApplication) this;
            injector.getClass();
        }
        // This runs after the cast step, so a wrong component type fails before any startup work
        // in super.onCreate.
        super.onCreate();
    }
}
