/*
 * Registers TicketsFilterViewModelRvmp with Dagger's multibinding maps under a lazy class key.
 * BindsModule puts the view model into a map of ViewModel entries, and KeyModule adds a true flag
 * under the same key into a map of booleans, so both maps share that key.
 */
package com.velratix.belleviesociety.ui.filter.newFilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketsFilterViewModelRvmp_HiltModules {
  private TicketsFilterViewModelRvmp_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TicketsFilterViewModelRvmp.class)
    public abstract ViewModel binds(TicketsFilterViewModelRvmp vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketsFilterViewModelRvmp.class)
    public static boolean provide() {
      return true;
    }
  }
}
