/*
 * Registers HomeActivityViewModel with Dagger through two modules that share one lazy class key.
 * BindsModule adds the view model to a map of ViewModel bindings, and KeyModule adds true under
 * the same key to a map of booleans.
 */
package com.velratix.belleviesociety.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeActivityViewModel_HiltModules {
  private HomeActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeActivityViewModel.class)
    public abstract ViewModel binds(HomeActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
