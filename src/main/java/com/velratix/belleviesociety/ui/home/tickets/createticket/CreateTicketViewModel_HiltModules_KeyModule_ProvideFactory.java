/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so the CreateTicketViewModel key entry
 * can be reached through a provider.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

import dagger.internal.Factory;

public final class CreateTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateTicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads it. JVM class
   * initialization guarantees that creation happens only once.
   */
  private static final class InstanceHolder {
    private static final CreateTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
