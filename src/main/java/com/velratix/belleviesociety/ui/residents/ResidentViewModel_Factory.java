/*
 * Builds ResidentViewModel instances in two steps. The constructor receives a DataRepository and a
 * LocalData, and then an ErrorManager is set through BaseViewModel_MembersInjector. All three
 * values come from providers captured by create() or by the constructor, and get() reads a fresh
 * value from each provider on every call.
 */
package com.velratix.belleviesociety.ui.residents;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentViewModel_Factory implements Factory<ResidentViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ResidentViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ResidentViewModel get() {
    // newInstance() only runs the constructor, so at this point the view model has no error
    // manager yet.
    ResidentViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    // The error manager is a field of the base view model and is set only after construction. Code
    // that runs inside the ResidentViewModel constructor therefore cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ResidentViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    return new ResidentViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  /**
   * Unlike get(), this skips the error manager, so a caller that uses it directly must inject that
   * field itself.
   */
  public static ResidentViewModel newInstance(DataRepository dataRepository, LocalData localData) {
    return new ResidentViewModel(dataRepository, localData);
  }
}
