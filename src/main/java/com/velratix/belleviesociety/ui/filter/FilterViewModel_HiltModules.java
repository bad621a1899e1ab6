/*
 * Registers FilterViewModel with Dagger's multibinding maps under a lazy class key. BindsModule
 * puts the view model into a map of ViewModel entries, and KeyModule adds a true flag under the
 * same key into a map of booleans.
 */
package com.velratix.belleviesociety.ui.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterViewModel_HiltModules {
  private FilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterViewModel.class)
    public abstract ViewModel binds(FilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
