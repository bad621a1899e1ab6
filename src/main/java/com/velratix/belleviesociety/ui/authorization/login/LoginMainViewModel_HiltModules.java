/*
 * Groups two Dagger modules keyed by LoginMainViewModel.class. BindsModule adds the view model to
 * a map of ViewModel bindings. KeyModule adds a true entry under the same key to a map of
 * booleans.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginMainViewModel_HiltModules {
  private LoginMainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, reusing its existing constructor binding
     * instead of a provider method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        LoginMainViewModel.class
    )
    public abstract ViewModel binds(LoginMainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        LoginMainViewModel.class
    )
    public static boolean provide() {
      // The value is always true; the entry exists only so the key is present in the map.
      return true;
    }
  }
}
