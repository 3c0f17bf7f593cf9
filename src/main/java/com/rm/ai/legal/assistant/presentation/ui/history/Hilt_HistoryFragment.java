/*
 * Attaches a fragment to a component of its own and gives it a context wrapped around that
 * fragment. getContext and both onAttach overloads create the wrapper through
 * ensureComponentContext and then reuse it. The FragmentComponentManager is created on first use
 * in generatedComponent, with locking. On the first attach, injected is set and the component and
 * this are cast once. The ViewModel factory and layout inflaters are also adapted to this
 * fragment.
 */
package com.rm.ai.legal.assistant.presentation.ui.history;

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
import app.history.HistoryComponent;


/**
 * Abstract base for HistoryFragment; onAttach requires this to be a HistoryFragment and generatedComponent() to
 * return a HistoryComponent.
 */
public abstract class Hilt_HistoryFragment extends BaseAdFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once and kept across attaches, which is why onAttach(Activity) checks that it still maps
   * to the current activity.
   */
  public ContextWrapper componentContext;

  public boolean hasBaseContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Both conditions must hold to return null; hasBaseContext is only ever false here, so the
    // superclass context alone decides.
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
    if (componentManager == null) {
      // Double-checked locking: the outer test avoids locking once a manager exists, and the inner
      // one stops a second thread from replacing it.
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
    // An instance attached to one activity and later to another fails here with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      HistoryComponent injector = (HistoryComponent) generatedComponent();
      HistoryFragment fragment = (HistoryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Set before the cast, so a cast failure is not retried on the next attach.
    if (!injected) {
      injected = true;
      HistoryComponent injector = (HistoryComponent) generatedComponent();
      HistoryFragment fragment = (HistoryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater instead of changing it, and wraps a new context wrapper on every call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
