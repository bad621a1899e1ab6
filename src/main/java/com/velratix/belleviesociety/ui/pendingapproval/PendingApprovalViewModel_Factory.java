/*
 * Builds PendingApprovalViewModel instances for Dagger by taking a DataRepository and a LocalData
 * from the two providers and passing them to the constructor. create() captures the providers
 * once. get() reads from them on every call and hands the values to newInstance(), a plain
 * constructor call that code already holding both dependencies can use directly.
 */
package com.velratix.belleviesociety.ui.pendingapproval;

import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingApprovalViewModel_Factory implements Factory<PendingApprovalViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  public PendingApprovalViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public PendingApprovalViewModel get() {
    // Both providers are queried on each call, so whether view models share one repository and one
    // LocalData depends on how those providers are scoped.
    return newInstance(dataRepositoryProvider.get(), localDataProvider.get());
  }

  public static PendingApprovalViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider) {
    return new PendingApprovalViewModel_Factory(dataRepositoryProvider, localDataProvider);
  }

  public static PendingApprovalViewModel newInstance(DataRepository dataRepository,
      LocalData localData) {
    return new PendingApprovalViewModel(dataRepository, localData);
  }
}
