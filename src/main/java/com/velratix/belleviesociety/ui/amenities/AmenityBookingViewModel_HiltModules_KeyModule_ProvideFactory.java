/*
 * Exposes KeyModule.provide() as a stateless singleton factory. create() returns the shared holder
 * instance, and get() boxes the true value.
 */
package com.velratix.belleviesociety.ui.amenities;

import dagger.internal.Factory;

public final class AmenityBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmenityBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmenityBookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers construction until create() first touches it. JVM class initialisation makes
   * that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AmenityBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenityBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
