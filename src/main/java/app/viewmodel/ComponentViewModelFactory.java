/*
 * Each call builds a fresh component from the factory's singleton and retained components and maps
 * eight class names to their providers. It then picks one creation path: the plain provider when
 * the class has no assisted factory, or the extras' creation callback when it has one. Conflicting
 * or missing setup throws before anything is built. Every ViewModel produced gets a new
 * CloseableRegistry hooked into its closeable store.
 */
package app.viewmodel;

import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.c0_2;

import app.bootstrap.ProvidersHolder;
import app.bootstrap.RetainedComponentImpl;
import app.bootstrap.SingletonComponentImpl;
import app.callbacks.CreationCallback;
import app.checks.SizeChecks;
import app.closing.CloseableStore;
import app.components.ProviderFactory;
import app.entrypoints.PathUtils;
import app.extras.Extras;
import app.mapbuild.MapBuilder;
import app.mapdata.AssistedMaps;
import app.provide.InstanceProvider;

import java.io.Closeable;
import java.util.Objects;

/**
 * Creates ViewModels from the providers of the generated ViewModel component, or through the creation callback passed in the extras
 * for classes that have an assisted factory.
 */
public final class ComponentViewModelFactory implements c0_2.c_2 {

    /**
     * Supplies the singleton and retained components; a() casts them to their concrete
     * implementations, so any other type fails there with ClassCastException.
     */
    public final ProviderFactory component;

    public ComponentViewModelFactory(ProviderFactory componentBuilder) {
        this.component = componentBuilder;
    }


    /**
     * Throws IllegalStateException when callback and assisted factory don't match or no provider
     * exists, and AssertionError when a class has both a provider and an assisted factory.
     */
    @Override
    public final Z_2 a(Class modelClass, Extras extras) {
        // A new registry for each ViewModel; it is attached to that ViewModel's store at the end.
        final CloseableRegistry registry = new CloseableRegistry();
        final ProviderFactory component = this.component;

        T_2.a(extras);
        final ProvidersHolder viewModelComponent = new ProvidersHolder(
                (SingletonComponentImpl) component.singletonComponent, (RetainedComponentImpl) component.retainedComponent);

        // The result is cast to ProvidersHolder and supplies the eight providers mapped below.
        final ProvidersHolder viewModelComponentBuilder =
                (ProvidersHolder) PathUtils.getEntryPoint(viewModelComponent, SpeechOwner.class);

        // The capacity matches the eight entries put below; keys are compared with
        // modelClass.getName(), so the lookup uses the class name, not the Class object.
        SizeChecks.checkNonNegative(8, "expectedSize");
        final MapBuilder assistedFactories = new MapBuilder(8);
        assistedFactories.put("u6.z", viewModelComponentBuilder.firstViewModelProvider);
        assistedFactories.put("v6.e", viewModelComponentBuilder.secondViewModelProvider);
        assistedFactories.put("w6.l", viewModelComponentBuilder.thirdViewModelProvider);
        assistedFactories.put("x6.g", viewModelComponentBuilder.fourthViewModelProvider);
        assistedFactories.put("y6.p", viewModelComponentBuilder.fifthViewModelProvider);
        assistedFactories.put("z6.m", viewModelComponentBuilder.sixthViewModelProvider);
        assistedFactories.put("C6.h", viewModelComponentBuilder.seventhViewModelProvider);
        assistedFactories.put("D6.o", viewModelComponentBuilder.eighthViewModelProvider);

        // Null when the requested class name is not one of the eight keys; that null steers the
        // choice between the assisted path and the errors.
        final InstanceProvider viewModelProvider = (InstanceProvider) assistedFactories.build().get(modelClass.getName());

        final CreationCallback creationCallback =
                (CreationCallback) extras.get(DelegatingViewModelFactory.assistedFactoryKey);
        // Fails with NullPointerException if the entry point lookup yields null; the value itself
        // is discarded.
        Objects.requireNonNull(PathUtils.getEntryPoint(viewModelComponent, SpeechOwner.class));
        // Non-null only for classes that have an assisted factory; together with the provider and
        // the callback this decides the branch.
        Object assistedFactory = AssistedMaps.BY_CLASS.get(modelClass);

        final Z_2 viewModel;
        // Example: a class whose name is a key, with no assisted factory and no callback in the
        // extras, passes both checks and is built by its provider.
        if (assistedFactory == null) {
            if (creationCallback != null) {
                throw new IllegalStateException(
                        "Found creation callback but class "
                                + modelClass.getName()
                                + " does not have an assisted factory specified in @HiltViewModel.");
            }

            if (viewModelProvider == null) {
                throw new IllegalStateException(
                        "Expected the @HiltViewModel-annotated class "
                                + modelClass.getName()
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }

            viewModel = (Z_2) viewModelProvider.get();
        } else if (viewModelProvider != null) {
            throw new AssertionError(
                    "Found the @HiltViewModel-annotated class "
                            + modelClass.getName()
                            + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
        } else {
            if (creationCallback == null) {
                throw new IllegalStateException(
                        "Found @HiltViewModel-annotated class "
                                + modelClass.getName()
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.");
            }

            // The callback receives the assisted factory and returns the ViewModel; its result is
            // cast to Z_2 without further checks.
            viewModel = (Z_2) creationCallback.invoke(assistedFactory);
        }

        // Runs the registry when the ViewModel is cleared, or right away if it already is.
        Closeable closeable = registry::closeAll;
        // A null store skips registration, so the registry is never closed for that ViewModel.
        CloseableStore store = viewModel.a;
        if (store != null) {
            if (store.isCleared) {
                CloseableStore.close(closeable);
            } else {
                // Adds under the store's own lock so that concurrent additions to its closeables
                // don't interleave.
                synchronized (store.lock) {
                    store.closeables.add(closeable);
                }
            }
        }

        return viewModel;
    }


}
