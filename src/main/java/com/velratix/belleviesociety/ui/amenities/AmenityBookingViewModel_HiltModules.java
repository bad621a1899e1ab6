/*
 * Registers AmenityBookingViewModel with Hilt's view-model map. BindsModule binds the concrete
 * class into a map of ViewModel keyed by its class, and KeyModule adds a matching true entry under
 * the same key.
 */
package com.velratix.belleviesociety.ui.amenities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmenityBookingViewModel_HiltModules {
  private AmenityBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmenityBookingViewModel.class)
    public abstract ViewModel binds(AmenityBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmenityBookingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
