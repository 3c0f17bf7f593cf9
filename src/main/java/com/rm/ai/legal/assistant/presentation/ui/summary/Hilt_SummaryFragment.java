/*
 * Gives the Summary screen's fragment a Hilt component context and view-model factory, and handles
 * storage access for its file picker. The component manager is made lazily under a lock, and
 * either onAttach overload marks the fragment injected just once. requestStoragePermission grants
 * at once on Android 13 and up, or when the permission is already held, and otherwise asks the
 * system. Each grant writes the "storage_permission" flag to PrefsStore and then calls the
 * subclass's onStoragePermissionGranted.
 */
package com.rm.ai.legal.assistant.presentation.ui.summary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.rm.ai.legal.assistant.presentation.base.BaseAdFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ai.files.FilesComponent;
import app.prefs.PrefsStore;


/**
 * Abstract base for SummaryFragment; onAttach casts this to that type and the result of generatedComponent() to
 * FilesComponent.
 */
public abstract class Hilt_SummaryFragment extends BaseAdFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean hasBaseContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach there is no base context, so null is returned instead of building a wrapper
    // around nothing.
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
      // Built from the host context on first need; later calls reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = false;
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field lets this outer check skip the lock once the manager is set, and the
    // inner check stops two threads from each creating a manager.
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
    // A second attach to a different activity fails here, since the wrapper built on the first
    // attach points at the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Either onAttach overload may run first; the flag keeps these casts to one run.
    if (!injected) {
      injected = true;
      // Nothing to inject: the component and this are only cast, and the component null-checked.
      FilesComponent injector = (FilesComponent) generatedComponent();
      SummaryFragment fragment = (SummaryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      FilesComponent injector = (FilesComponent) generatedComponent();
      SummaryFragment fragment = (SummaryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper makes views inflated by this fragment see
    // its component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Asks for READ_EXTERNAL_STORAGE; a grant is kept in the prefs and told to onStoragePermissionGranted. */
  private final ActivityResultLauncher<String> storagePermissionLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        // A denial does nothing: the stored flag keeps its value and the screen is not told.
        if (granted) storagePermissionGranted();
      });

  /**
   * Storage access for the file picker. From Android 13 the document picker needs no permission
   * (READ_EXTERNAL_STORAGE no longer applies), so access counts as granted at once.
   */
  public void requestStoragePermission() {
    // Below Android 13, a permission that is already held skips the system dialog.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(requireContext(),
        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      storagePermissionGranted();
    } else {
      storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
  }

  private void storagePermissionGranted() {
    // PrefsStore.hasPermission reads this flag; it is written before the callback, so the subclass
    // already sees it set.
    new PrefsStore(requireContext()).getPrefs().edit().putBoolean("storage_permission", true).apply();
    onStoragePermissionGranted();
  }

  /**
   * Called once per grant, including each requestStoragePermission call that finds access already
   * granted.
   */
  public abstract void onStoragePermissionGranted();
}
