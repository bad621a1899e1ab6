/*
 * Supplies KeyModule's true flag as a Factory<Boolean> by delegating to KeyModule.provide.
 * create() returns the single instance held by InstanceHolder, which the JVM builds when that
 * holder class is first initialized.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter;

import dagger.internal.Factory;

public final class TicketFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to Boolean here.
    return provide();
  }

  public static TicketFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TicketFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
