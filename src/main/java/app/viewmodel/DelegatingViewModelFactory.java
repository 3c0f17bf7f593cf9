package app.viewmodel;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.c0_2;

import app.components.ProviderFactory;
import app.extras.Extras;
import app.keys.ViewModelKeys;

/**
 * ViewModel factory that creates the classes listed in the ViewModel keys with {@link ComponentViewModelFactory} and hands all other
 * classes to the delegate factory.
 */
public final class DelegatingViewModelFactory implements c0_2.c_2 {
    /** Used as a key for passing the creation callback of assisted ViewModels in the extras. */
    public static final AssistedFactoryKey assistedFactoryKey = new AssistedFactoryKey();

    /**
     * One Hilt factory per delegating factory, built from the component passed to the constructor.
     */
    public final ComponentViewModelFactory hiltFactory;
    public final ViewModelKeys hiltViewModelClasses;
    public final c0_2.c_2 delegate;

    /**
     * Construct a new DelegatingViewModelFactory.
     *
     * @param hiltViewModelClasses the ViewModel classes that are created by {@link ComponentViewModelFactory}.
     * @param delegate the delegate to use for any other ViewModel class.
     * @param component the builder of the generated ViewModel component.
     */
    public DelegatingViewModelFactory(
            ViewModelKeys hiltViewModelClasses,
            c0_2.c_2 delegate,
            ProviderFactory component) {
        this.hiltViewModelClasses = hiltViewModelClasses;
        this.delegate = delegate;
        this.hiltFactory = new ComponentViewModelFactory(component);
    }

    @Override
    public final Z_2 c(Class modelClass) {
        // Routing is by key lookup on the class; any class not in the keys goes to the delegate.
        boolean isHiltViewModel = hiltViewModelClasses.containsKey(modelClass);
        return isHiltViewModel ? hiltFactory.c(modelClass) : delegate.c(modelClass);
    }

    @Override
    public final Z_2 a(Class modelClass, Extras extras) {
        // Same routing as c, so a class reaches the same factory with or without extras.
        boolean isHiltViewModel = hiltViewModelClasses.containsKey(modelClass);
        return isHiltViewModel ? hiltFactory.a(modelClass, extras) : delegate.a(modelClass, extras);
    }
}
