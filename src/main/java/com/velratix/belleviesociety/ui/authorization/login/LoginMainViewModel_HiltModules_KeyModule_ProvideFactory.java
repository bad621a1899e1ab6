/*
 * Exposes KeyModule's constant true as a Factory of Boolean. It reuses one stateless shared
 * instance that create returns.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginMainViewModel_HiltModules.KeyModule.provide();
  }

  // Initialised only when create first touches INSTANCE, so JVM class loading creates the
  // singleton lazily and exactly once.
  private static final class InstanceHolder {
    private static final LoginMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
