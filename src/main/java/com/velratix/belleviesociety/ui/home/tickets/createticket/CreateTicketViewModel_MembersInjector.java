/*
 * Sets the ErrorManager on a CreateTicketViewModel that has already been constructed, by
 * delegating to BaseViewModel_MembersInjector.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTicketViewModel_MembersInjector implements MembersInjector<CreateTicketViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public CreateTicketViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<CreateTicketViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new CreateTicketViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(CreateTicketViewModel instance) {
    // Only the ErrorManager is set here. DataRepository and LocalData come through the constructor
    // in CreateTicketViewModel_Factory, whose get() repeats this step right after building the
    // instance.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
