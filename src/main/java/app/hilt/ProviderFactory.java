/*
 * Builds view-model components from two parent components that are fixed at construction. Each
 * build() returns a new ProvidersHolder over the same pair, so all holders share those parents.
 */
package app.hilt;

import androidx.lifecycle.SavedStateHandle;

import app.bootstrap.AppModule;
import app.bootstrap.ProvidersHolder;
import app.bootstrap.SingletonComponentImpl;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Hilt's builder of the view model component: one ProvidersHolder per view model. */
public final class ProviderFactory implements ViewModelComponentBuilder {
    public final AppModule singletonComponent;
    public final SingletonComponentImpl retainedComponent;

    public ProviderFactory(AppModule singletonComponent, SingletonComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is discarded, and returning this lets the builder chain into build()
        // unchanged.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Nothing is cached: two build() calls give two distinct holders.
        return new ProvidersHolder(singletonComponent, retainedComponent);
    }
}
