package app.viewmodel;

import app.components.ProviderFactory;
import app.keys.ViewModelKeys;

/**
 * Holds the ViewModel keys and the component builder used by {@link DelegatingViewModelFactory}.
 */
public final class ViewModelDependencies {

    /**
     * Passed on as the classes that the delegating factory routes to its Hilt factory.
     */
    public final ViewModelKeys dependencies;
    public final ProviderFactory component;

    public ViewModelDependencies(ViewModelKeys depedencies, ProviderFactory componentBuilder) {
        this.dependencies = depedencies;
        this.component = componentBuilder;
    }

}
