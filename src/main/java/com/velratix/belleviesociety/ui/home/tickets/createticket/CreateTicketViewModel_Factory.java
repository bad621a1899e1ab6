/*
 * Builds CreateTicketViewModel instances for Dagger. get() passes a DataRepository and a
 * LocalData, taken from their providers, to the constructor. It then injects the ErrorManager
 * member through BaseViewModel_MembersInjector. Member injection can only run on an object that
 * already exists, so construction must come first, and the caller never sees the view model
 * without its ErrorManager.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTicketViewModel_Factory implements Factory<CreateTicketViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public CreateTicketViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CreateTicketViewModel get() {
    // Each get() calls every provider again and returns a new view model, so sharing of
    // dependencies depends only on how the providers are scoped.
    CreateTicketViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CreateTicketViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new CreateTicketViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  public static CreateTicketViewModel newInstance(DataRepository dataRepository,
      LocalData localData) {
    return new CreateTicketViewModel(dataRepository, localData);
  }
}
