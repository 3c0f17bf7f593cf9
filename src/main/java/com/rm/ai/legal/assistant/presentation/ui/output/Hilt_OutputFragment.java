package com.rm.ai.legal.assistant.presentation.ui.output;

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

import outputinjection.OutputComponent_GeneratedInjector;

/**
 * Abstract base for OutputFragment; the casts in onAttach require this type and an
 * OutputComponent_GeneratedInjector from n().
 */
public abstract class Hilt_OutputFragment extends BaseAdFragment implements b_2 {
  public l_2 componentContext;

  public boolean hasBaseContext;

  public volatile h_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // If hasBaseContext was set true when the wrapper was made, this still returns the wrapper
    // after super.getContext() becomes null.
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
      componentContext = new l_2(super.getContext(), this);
      hasBaseContext = Ib.b_2.v(super.getContext());
    }
  }

  @Override
  public final Object n() {
    // Uses a double check under componentManagerLock; the volatile field keeps other threads from
    // seeing a partly built instance.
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
    // The wrapper is read before it is created, so this check only fails on a repeat attach with a
    // different activity.
    p0_2.i(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      OutputComponent_GeneratedInjector injector = (OutputComponent_GeneratedInjector) n();
      OutputFragment fragment = (OutputFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The Context overload skips the activity check but shares the once-only injected flag.
    if (!injected) {
      injected = true;
      OutputComponent_GeneratedInjector injector = (OutputComponent_GeneratedInjector) n();
      OutputFragment fragment = (OutputFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
