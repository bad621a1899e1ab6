/*
 * Supplies TicketsViewModel's one injected member, the ErrorManager declared in its base view
 * model. It delegates to the base class injector with a value drawn from the stored provider.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsViewModel_MembersInjector implements MembersInjector<TicketsViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public TicketsViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<TicketsViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new TicketsViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(TicketsViewModel instance) {
    // This delegates rather than assigning here because the field belongs to the base view model.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
