/*
 * Groups two Dagger modules that register AmenityFilterViewModel under the key
 * AmenityFilterViewModel.class. BindsModule puts the view model into a map of ViewModel bindings.
 * KeyModule puts a true value under the same key into a map of booleans.
 */
package com.velratix.belleviesociety.ui.amenities.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmenityFilterViewModel_HiltModules {
  private AmenityFilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses the view model's own constructor
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        AmenityFilterViewModel.class
    )
    public abstract ViewModel binds(AmenityFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        AmenityFilterViewModel.class
    )
    public static boolean provide() {
      // Only the presence of the key matters here; the value is always true.
      return true;
    }
  }
}
