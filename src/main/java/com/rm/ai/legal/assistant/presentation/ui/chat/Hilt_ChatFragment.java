/*
 * Gives a fragment a per-instance component and a context wrapped around it. getContext and both
 * onAttach overloads go through ensureComponentContext, which wraps the host context once and then
 * reuses that wrapper. generatedComponent creates its FragmentComponentManager lazily under a
 * lock. On the first attach, whichever overload runs, the component is fetched and cast once,
 * guarded by injected. The default ViewModel factory and each layout inflater are wrapped so that
 * they use this same fragment.
 */
package com.rm.ai.legal.assistant.presentation.ui.chat;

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
import app.chat2.ChatComponent;


/**
 * The casts in onAttach require this to be a ChatFragment and generatedComponent() to yield a
 * ChatComponent.
 */
public abstract class Hilt_ChatFragment extends BaseAdFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Only ever assigned false here, so getContext returns null exactly when the superclass has no
   * context.
   */
  public boolean hasBaseContext;

  /**
   * volatile so that a thread taking the unlocked check in generatedComponent sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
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
    // A wrapper left from an earlier attach must resolve to this same activity; since the wrapper
    // is never rebuilt, attaching to a different activity fails with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      ChatComponent injector = (ChatComponent) generatedComponent();
      ChatFragment fragment = (ChatFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Shares injected with the Activity overload, so the casts run once per instance even if both
    // overloads run.
    if (!injected) {
      injected = true;
      ChatComponent injector = (ChatComponent) generatedComponent();
      ChatFragment fragment = (ChatFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
