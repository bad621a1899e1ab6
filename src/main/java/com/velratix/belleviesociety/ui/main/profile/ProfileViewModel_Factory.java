/*
 * Builds ProfileViewModel instances for Dagger. Each get() call asks the DataRepository and
 * LocalData providers again, constructs the view model through newInstance, and then sets its
 * ErrorManager through BaseViewModel_MembersInjector. create() wires the three providers into a
 * new factory, and nothing is cached between calls.
 */
package com.velratix.belleviesociety.ui.main.profile;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ProfileViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    // This runs after the constructor has returned, so the error manager is still unset while the
    // constructor body executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    return new ProfileViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  /**
   * Static so that a caller already holding both dependencies can build a ProfileViewModel
   * directly; this path skips setting the error manager.
   */
  public static ProfileViewModel newInstance(DataRepository dataRepository, LocalData localData) {
    return new ProfileViewModel(dataRepository, localData);
  }
}
