/*
 * Registers CreateTicketViewModel in Hilt's view-model maps under its class key. BindsModule maps
 * the class to its ViewModel binding, and KeyModule maps the same key to true.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateTicketViewModel_HiltModules {
  private CreateTicketViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches KeyModule's entry, so both maps hold an entry for the same
     * CreateTicketViewModel class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateTicketViewModel.class)
    public abstract ViewModel binds(CreateTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateTicketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
