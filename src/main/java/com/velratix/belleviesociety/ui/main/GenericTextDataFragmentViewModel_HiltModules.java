/*
 * Registers GenericTextDataFragmentViewModel with Dagger through two modules that share the same
 * lazy class key. BindsModule puts the view model into a map of ViewModel bindings, and KeyModule
 * puts true under that key into a map of booleans.
 */
package com.velratix.belleviesociety.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenericTextDataFragmentViewModel_HiltModules {
  private GenericTextDataFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenericTextDataFragmentViewModel.class)
    public abstract ViewModel binds(GenericTextDataFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenericTextDataFragmentViewModel.class)
    public static boolean provide() {
      // The value is always true, so a key's presence in the boolean map is what carries the
      // meaning.
      return true;
    }
  }
}
