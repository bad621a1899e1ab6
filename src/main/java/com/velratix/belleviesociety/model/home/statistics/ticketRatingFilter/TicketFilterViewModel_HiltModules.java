/*
 * Declares two Dagger modules keyed by TicketFilterViewModel's class through LazyClassKey.
 * KeyModule puts a true flag into one map, and BindsModule puts the view model itself into a map
 * of ViewModel.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketFilterViewModel_HiltModules {
  /**
   * The private constructor blocks instances, because the class only groups the nested modules.
   */
  private TicketFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TicketFilterViewModel.class)
    public abstract ViewModel binds(TicketFilterViewModel vm);
  }
}
