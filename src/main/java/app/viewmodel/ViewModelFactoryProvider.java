/*
 * Reads the ViewModel keys and component builder from the fragment's app component and wraps them,
 * with the given delegate, in a DelegatingViewModelFactory.
 */
package app.viewmodel;

import androidx.lifecycle.c0_2;

import app.bootstrap.ScopedComponentImpl;
import app.entrypoints.PathUtils;

import com.rm.ai.legal.assistant.presentation.base.BaseAdFragment;

import java.util.Objects;

/** Builds the ViewModel factory of a fragment from the dependencies of its component. */
public abstract class ViewModelFactoryProvider {

    public static DelegatingViewModelFactory create(final BaseAdFragment fragment, final c0_2.c_2 delegate) {
        final ViewModelDependencies dependencies =
                ((ScopedComponentImpl) PathUtils.getEntryPoint(fragment, CacheFileType.class)).appComponent.viewModelDependencies();
        // A null delegate fails here with NullPointerException, before any factory is built.
        Objects.requireNonNull(delegate);

        return new DelegatingViewModelFactory(dependencies.dependencies, delegate, dependencies.component);
    }

}
