/*
 * Registers TicketsViewModel with Hilt's view model support. BindsModule puts the view model into
 * a map keyed by its class, and KeyModule adds a boolean entry under the same class key.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketsViewModel_HiltModules {
  private TicketsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TicketsViewModel.class)
    public abstract ViewModel binds(TicketsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketsViewModel.class)
    public static boolean provide() {
      // The value is the constant true, stored under this class's key.
      return true;
    }
  }
}
