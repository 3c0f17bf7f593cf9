package com.rm.ai.legal.assistant.presentation.ui.history;

import N6.d_2;

import O6.h_2;
import O6.l_2;

import Q6.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.play_billing.p0_2;
import com.rm.ai.legal.assistant.presentation.base.BaseAdFragment;

import historyinjection.HistoryComponent_GeneratedInjector;

/**
 * Abstract base for HistoryFragment; onAttach requires this to be a HistoryFragment and n() to
 * return a HistoryComponent_GeneratedInjector.
 */
public abstract class Hilt_HistoryFragment extends BaseAdFragment implements b_2 {
  public l_2 componentContext;

  public boolean hasBaseContext;

  public volatile h_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no base context the caller gets null instead of a wrapper around null, unless a base
    // context was recorded earlier.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final c0_2.c_2 getDefaultViewModelProviderFactory() {
    return d_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    // The first call sets both the wrapper and hasBaseContext; later calls change neither.
    if (componentContext == null) {
      componentContext = new l_2(super.getContext(), this);
      hasBaseContext = Ib.b_2.v(super.getContext());
    }
  }

  @Override
  public final Object n() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new h_2(this);
        }
      }
    }
    return componentManager.n();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    l_2 contextWrapper = componentContext;
    // On a repeat attach, the existing wrapper must belong to the same activity.
    p0_2.i(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      HistoryComponent_GeneratedInjector injector = (HistoryComponent_GeneratedInjector) n();
      HistoryFragment fragment = (HistoryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // This overload uses the same flag as the Activity overload, so the cast step never repeats
    // across the two.
    if (!injected) {
      injected = true;
      HistoryComponent_GeneratedInjector injector = (HistoryComponent_GeneratedInjector) n();
      HistoryFragment fragment = (HistoryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater instead of changing it, and wraps a new l_2 on every call.
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
