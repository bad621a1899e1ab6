/*
 * Builds StatisticsViewModel instances for Dagger. get() takes a DataRepository and a LocalData
 * from their providers and passes them to the constructor. It then sets the ErrorManager member
 * through BaseViewModel_MembersInjector and returns the instance. The order matters because member
 * injection needs an existing object, and the caller receives the view model only once both its
 * constructor and member dependencies are in place.
 */
package com.velratix.belleviesociety.ui.home.statistics;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public StatisticsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Every get() asks each provider again and returns a new view model, so whether any dependency
    // is shared depends on the providers' scopes.
    StatisticsViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static StatisticsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new StatisticsViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  public static StatisticsViewModel newInstance(DataRepository dataRepository,
      LocalData localData) {
    return new StatisticsViewModel(dataRepository, localData);
  }
}
