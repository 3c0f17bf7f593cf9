package com.rm.ai.legal.assistant.presentation.ui.generate;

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

import generateinjection.GenerateComponent_GeneratedInjector;

/**
 * Abstract base for GenerateFragment; the casts in onAttach fail unless this is a GenerateFragment
 * and n() yields a GenerateComponent_GeneratedInjector.
 */
public abstract class Hilt_GenerateFragment extends BaseAdFragment implements b_2 {
  public l_2 componentContext;

  public boolean hasBaseContext;

  public volatile h_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only if no base context exists now and none was recorded when the wrapper was
    // made.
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
    // The first check without the lock covers the common case; the volatile write and the recheck
    // under componentManagerLock make sure only one instance exists.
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
    // componentContext is read before ensureComponentContext, so the check sees the wrapper left
    // by any earlier attach.
    p0_2.i(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Both overloads share the injected flag, and whichever runs first does the cast step.
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      GenerateComponent_GeneratedInjector injector = (GenerateComponent_GeneratedInjector) n();
      GenerateFragment fragment = (GenerateFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      GenerateComponent_GeneratedInjector injector = (GenerateComponent_GeneratedInjector) n();
      GenerateFragment fragment = (GenerateFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
