/*
 * Supplies the GenericTextDataFragment bottom sheet with its dependencies. onAttach calls
 * inject(), which asks the lazily built FragmentComponentManager for the fragment component and
 * casts it to the matching injector interface. The ViewModel factory override sends ViewModel
 * creation through Hilt, with the superclass factory passed in as the delegate.
 */
package com.velratix.belleviesociety.ui.main;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GenericTextDataFragment: injects it on attach and gives it Hilt's ViewModel factory.
 */
public abstract class Hilt_GenericTextDataFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published by one thread is seen fully built by the others in the
   * double-checked lock below.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so the fragment already has its host when the component is first
    // built from it.
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, inside the lock, stops two threads that both saw null from
        // creating two managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GenericTextDataFragment_GeneratedInjector) this.generatedComponent()).injectGenericTextDataFragment(UnsafeCasts.<GenericTextDataFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
