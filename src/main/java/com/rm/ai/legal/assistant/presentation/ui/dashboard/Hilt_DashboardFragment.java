package com.rm.ai.legal.assistant.presentation.ui.dashboard;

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

import dashboardinjection.DashboardComponent_GeneratedInjector;

/**
 * Abstract base for DashboardFragment; onAttach casts this to that type and the result of n() to
 * DashboardComponent_GeneratedInjector.
 */
public abstract class Hilt_DashboardFragment extends BaseAdFragment implements b_2 {
  public l_2 componentContext;

  public boolean hasBaseContext;

  public volatile h_2 componentManager;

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
  public final c0_2.c_2 getDefaultViewModelProviderFactory() {
    return d_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // The wrapper is built at most once, so a later base context is never rewrapped;
      // hasBaseContext keeps the result of the check made at that moment.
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
    // A wrapper left by an earlier attach must unwrap to this same activity, or the check fails.
    p0_2.i(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      DashboardComponent_GeneratedInjector injector = (DashboardComponent_GeneratedInjector) n();
      DashboardFragment fragment = (DashboardFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // This overload has no previous-context check; only the shared injected flag limits the cast
    // step to one run.
    if (!injected) {
      injected = true;
      DashboardComponent_GeneratedInjector injector = (DashboardComponent_GeneratedInjector) n();
      DashboardFragment fragment = (DashboardFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Makes a new wrapper on each call, and views inflated through the clone get that wrapper
    // instead of the plain inflater context.
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
