/*
 * Creates AmenityBookingViewModel in two stages. First, DataRepository and LocalData go in through
 * the constructor via newInstance; second, an ErrorManager is field-injected. get() performs both
 * stages, so its callers receive a fully populated instance, while newInstance alone leaves the
 * error manager unset.
 */
package com.velratix.belleviesociety.ui.amenities;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenityBookingViewModel_Factory implements Factory<AmenityBookingViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public AmenityBookingViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AmenityBookingViewModel get() {
    // The ErrorManager is not a constructor argument. It is set on a field by
    // BaseViewModel_MembersInjector, which can only happen after the object exists, hence the
    // separate step that follows.
    AmenityBookingViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AmenityBookingViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new AmenityBookingViewModel_Factory(dataRepositoryProvider, localDataProvider, errorManagerProvider);
  }

  public static AmenityBookingViewModel newInstance(DataRepository dataRepository,
      LocalData localData) {
    return new AmenityBookingViewModel(dataRepository, localData);
  }
}
