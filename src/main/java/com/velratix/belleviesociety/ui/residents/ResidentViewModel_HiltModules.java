/*
 * Registers ResidentViewModel in Hilt's view model maps. BindsModule maps the view model class to
 * its ViewModel binding, and KeyModule maps the same class key to a constant true flag.
 */
package com.velratix.belleviesociety.ui.residents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResidentViewModel_HiltModules {
  private ResidentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The instance binding and the flag below use the same LazyClassKey, so the entries in the two
     * maps match by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResidentViewModel.class)
    public abstract ViewModel binds(ResidentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResidentViewModel.class)
    public static boolean provide() {
      // The value is constant; the presence of the key is what marks ResidentViewModel as
      // registered.
      return true;
    }
  }
}
