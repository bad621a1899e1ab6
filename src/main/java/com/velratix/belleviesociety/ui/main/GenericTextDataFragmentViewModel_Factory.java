/*
 * Builds GenericTextDataFragmentViewModel instances for Dagger. Each get() call asks the
 * DataRepository and LocalData providers again and passes both values to the constructor through
 * newInstance. It then sets the ErrorManager on the new object through
 * BaseViewModel_MembersInjector. create() is the static entry point that wires the three providers
 * into a factory, and nothing is cached between get() calls.
 */
package com.velratix.belleviesociety.ui.main;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericTextDataFragmentViewModel_Factory implements Factory<GenericTextDataFragmentViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public GenericTextDataFragmentViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GenericTextDataFragmentViewModel get() {
    GenericTextDataFragmentViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    // The error manager is assigned only after the constructor has returned, so code running
    // inside the view model's constructor sees it unset and must not rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GenericTextDataFragmentViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new GenericTextDataFragmentViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  /**
   * Static so that a caller already holding both dependencies can build the view model without
   * providers; this path does not set the error manager.
   */
  public static GenericTextDataFragmentViewModel newInstance(DataRepository dataRepository,
      LocalData localData) {
    return new GenericTextDataFragmentViewModel(dataRepository, localData);
  }
}
