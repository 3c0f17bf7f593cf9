/*
 * Binds a fragment to a component of its own, reached through generatedComponent, and to a context
 * that wraps the host context. The wrapper is made once in ensureComponentContext and handed out
 * by getContext. The manager is created lazily under componentManagerLock. onAttach checks that a
 * kept wrapper still belongs to the attaching activity, then builds the wrapper and casts the
 * component once. The ViewModel factory and the layout inflater are adapted to this fragment.
 */
package com.rm.ai.legal.assistant.presentation.ui.generate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rm.ai.legal.assistant.presentation.base.BaseAdFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.chat3.GenerateComponent;


/**
 * Abstract base for GenerateFragment; the casts in onAttach fail unless this is a GenerateFragment
 * and generatedComponent() yields a GenerateComponent.
 */
public abstract class Hilt_GenerateFragment extends BaseAdFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean hasBaseContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null while unattached, because hasBaseContext is never set to true here; once a
    // superclass context exists, it creates the wrapper on demand.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Keeps the first wrapper for the life of the instance; a later, different superclass context is
   * never wrapped.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = false;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null; later calls read the volatile
      // field without locking.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Checked before ensureComponentContext, so the check compares against the wrapper from a
    // previous attach, if there is one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      GenerateComponent injector = (GenerateComponent) generatedComponent();
      GenerateFragment fragment = (GenerateFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Fails with ClassCastException if the component is not a GenerateComponent or this is not a
    // GenerateFragment.
    if (!injected) {
      injected = true;
      GenerateComponent injector = (GenerateComponent) generatedComponent();
      GenerateFragment fragment = (GenerateFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
