/*
 * Supplies the boolean entry for the GenericTextDataFragmentViewModel key by delegating to
 * KeyModule.provide(), which returns true.
 */
package com.velratix.belleviesociety.ui.main;

import dagger.internal.Factory;

public final class GenericTextDataFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericTextDataFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericTextDataFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared factory only when create() first reads INSTANCE,
   * and the JVM's class initialization runs that once.
   */
  private static final class InstanceHolder {
    private static final GenericTextDataFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericTextDataFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
