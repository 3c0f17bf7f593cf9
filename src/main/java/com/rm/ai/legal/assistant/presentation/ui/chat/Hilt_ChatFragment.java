package com.rm.ai.legal.assistant.presentation.ui.chat;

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

import chatinjection.ChatFragmentComponent_GeneratedInjector;

/**
 * The casts in onAttach require this to be a ChatFragment and n() to yield a
 * ChatFragmentComponent_GeneratedInjector.
 */
public abstract class Hilt_ChatFragment extends BaseAdFragment implements b_2 {
  public l_2 componentContext;

  public boolean hasBaseContext;

  public volatile h_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and none was recorded; otherwise it creates
    // the wrapper if missing and returns it.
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
    // The volatile field and the second check under the lock mean only one instance is made, and
    // it is fully built when another thread reads it.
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
    // This runs before ensureComponentContext, so a wrapper from an earlier attach must unwrap to
    // this same activity.
    p0_2.i(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      ChatFragmentComponent_GeneratedInjector injector = (ChatFragmentComponent_GeneratedInjector) n();
      ChatFragment fragment = (ChatFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Shares the injected flag with the Activity overload, so the cast step runs only once in
    // total.
    if (!injected) {
      injected = true;
      ChatFragmentComponent_GeneratedInjector injector = (ChatFragmentComponent_GeneratedInjector) n();
      ChatFragment fragment = (ChatFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
