/*
 * Exposes KeyModule's constant true as a Factory of Boolean. One shared instance is reused because
 * the factory holds no state.
 */
package com.velratix.belleviesociety.ui.amenities.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmenityFilterViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised only when create first reads INSTANCE. JVM class
  // initialisation therefore creates the singleton lazily and only once, even under concurrent
  // calls.
  private static final class InstanceHolder {
    private static final AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenityFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
