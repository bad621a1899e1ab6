/*
 * Creates HomeActivityViewModel instances for Dagger. Each get() call asks the DataRepository and
 * LocalData providers again and passes both values to the constructor through newInstance. Unlike
 * the other view model factories in this package, it sets no ErrorManager after construction, so
 * only the two constructor arguments are supplied.
 */
package com.velratix.belleviesociety.ui.main;

import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  public HomeActivityViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    return newInstance(dataRepositoryProvider.get(), localDataProvider.get());
  }

  public static HomeActivityViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider) {
    return new HomeActivityViewModel_Factory(dataRepositoryProvider, localDataProvider);
  }

  /**
   * Static so that a caller already holding both dependencies can build the view model directly,
   * without a factory or providers.
   */
  public static HomeActivityViewModel newInstance(DataRepository dataRepository,
      LocalData localData) {
    return new HomeActivityViewModel(dataRepository, localData);
  }
}
