/*
 * Registers OTPViewModel with Dagger's multibinding maps under a lazy class key. BindsModule puts
 * the view model into a map of ViewModel entries, and KeyModule adds a true flag under the same
 * key into a map of booleans.
 */
package com.velratix.belleviesociety.ui.authorization.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OTPViewModel_HiltModules {
  private OTPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OTPViewModel.class)
    public abstract ViewModel binds(OTPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OTPViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
