/*
 * Exposes the constant from ResidentViewModel_HiltModules.KeyModule.provide() as a Dagger Factory
 * of Boolean. create() returns one shared instance kept in a nested holder class.
 */
package com.velratix.belleviesociety.ui.residents;

import dagger.internal.Factory;

public final class ResidentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResidentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResidentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first call to create(), which gives lazy, thread-safe
   * creation of the single instance.
   */
  private static final class InstanceHolder {
    private static final ResidentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResidentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
