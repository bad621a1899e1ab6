/*
 * Injects an ErrorManager into an existing TicketFilterViewModel by delegating to
 * BaseViewModel_MembersInjector.injectErrorManager. This is the same field step that
 * TicketFilterViewModel_Factory.get() runs after construction.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketFilterViewModel_MembersInjector implements MembersInjector<TicketFilterViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public TicketFilterViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public void injectMembers(TicketFilterViewModel instance) {
    // The provider is queried on every call, so each injection receives whatever ErrorManager the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }

  public static MembersInjector<TicketFilterViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new TicketFilterViewModel_MembersInjector(errorManagerProvider);
  }
}
