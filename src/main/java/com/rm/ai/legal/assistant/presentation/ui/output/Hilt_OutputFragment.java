/*
 * Provides a fragment with a per-instance component and a context wrapped around that fragment.
 * ensureComponentContext wraps the superclass context the first time it is needed, and getContext
 * and onAttach share that wrapper. generatedComponent creates its manager lazily, using volatile
 * and a lock. The first onAttach call, through either overload, casts the component and this, and
 * injected stops this from repeating. Inflaters and the ViewModel factory are wrapped for this
 * same fragment.
 */
package com.rm.ai.legal.assistant.presentation.ui.output;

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
import app.output.OutputComponent;


/**
 * Abstract base for OutputFragment; the casts in onAttach require this type and an
 * OutputComponent from generatedComponent().
 */
public abstract class Hilt_OutputFragment extends BaseAdFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until getContext or onAttach first runs with a superclass context; it is never reset to
   * null afterward.
   */
  public ContextWrapper componentContext;

  public boolean hasBaseContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null before attach, because hasBaseContext is never true in this class.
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

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = false;
    }
  }

  @Override
  public final Object generatedComponent() {
    // A volatile read lets threads skip the lock once the manager has been published.
    if (componentManager == null) {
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
    // Compares any wrapper from an earlier attach with the activity now attaching, and fails if
    // they differ.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      OutputComponent injector = (OutputComponent) generatedComponent();
      OutputFragment fragment = (OutputFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The Context overload makes no activity check, but it shares injected, so the casts still run
    // once per instance.
    if (!injected) {
      injected = true;
      OutputComponent injector = (OutputComponent) generatedComponent();
      OutputFragment fragment = (OutputFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
