/*
 * Registers PendingApprovalViewModel in Hilt's view model maps. BindsModule maps the view model
 * class to its ViewModel binding, and KeyModule maps the same class key to a constant true flag.
 */
package com.velratix.belleviesociety.ui.pendingapproval;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PendingApprovalViewModel_HiltModules {
  private PendingApprovalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey lets the map key name PendingApprovalViewModel without loading that class until
     * the map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PendingApprovalViewModel.class)
    public abstract ViewModel binds(PendingApprovalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PendingApprovalViewModel.class)
    public static boolean provide() {
      // The value is constant; the presence of this class key in the map is what records the view
      // model.
      return true;
    }
  }
}
