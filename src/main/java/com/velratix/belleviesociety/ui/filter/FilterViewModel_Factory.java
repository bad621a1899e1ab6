/*
 * Builds FilterViewModel objects for Dagger. get() pulls a DataRepository and a LocalData from
 * their providers and passes both to the constructor through newInstance. It then hands an
 * ErrorManager to the new object through the base view model's member injector.
 */
package com.velratix.belleviesociety.ui.filter;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public FilterViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FilterViewModel get() {
    // The providers are read in order: repository, then local data, then error manager. Each get()
    // returns a new view model, and the error manager arrives only after the constructor has
    // finished.
    FilterViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers. Nothing is fetched from them until get() is called.
   */
  public static FilterViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    return new FilterViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  /**
   * Skips the error manager step, so a caller that uses this alone must inject it separately.
   */
  public static FilterViewModel newInstance(DataRepository dataRepository, LocalData localData) {
    return new FilterViewModel(dataRepository, localData);
  }
}
