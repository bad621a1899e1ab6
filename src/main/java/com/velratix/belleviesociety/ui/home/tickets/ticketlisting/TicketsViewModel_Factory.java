/*
 * Creates TicketsViewModel instances. get() builds one through its constructor with a
 * DataRepository and a LocalData, then sets the ErrorManager declared in the base view model, so
 * each instance from get() has all three dependencies.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public TicketsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TicketsViewModel get() {
    // Every call asks each provider anew and returns a new view model, because this factory caches
    // nothing.
    TicketsViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    // This must follow construction because the error manager is a field set after the object
    // exists, not a constructor parameter.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TicketsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new TicketsViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  /**
   * This runs only the constructor, so a caller that uses it alone gets no error manager set.
   */
  public static TicketsViewModel newInstance(DataRepository dataRepository, LocalData localData) {
    return new TicketsViewModel(dataRepository, localData);
  }
}
