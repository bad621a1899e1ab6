/*
 * Builds AmenityFilterViewModel instances. The three stored providers supply a DataRepository, a
 * LocalData and a Context. get asks each provider for one value and passes them to newInstance.
 * newInstance only calls the constructor, so code that already holds the three objects can build
 * the view model without any providers.
 */
package com.velratix.belleviesociety.ui.amenities.filter;

import android.content.Context;

import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenityFilterViewModel_Factory implements Factory<AmenityFilterViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<Context> contextProvider;

  public AmenityFilterViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<Context> contextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AmenityFilterViewModel get() {
    // Builds a new view model on every call. The arguments follow the constructor's order:
    // repository, then LocalData, then Context.
    return newInstance(dataRepositoryProvider.get(), localDataProvider.get(), contextProvider.get());
  }

  public static AmenityFilterViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<Context> contextProvider) {
    // Stores the providers without calling them, so no dependency is created until get runs.
    return new AmenityFilterViewModel_Factory(dataRepositoryProvider, localDataProvider, contextProvider);
  }

  public static AmenityFilterViewModel newInstance(DataRepository dataRepository,
      LocalData localData, Context context) {
    return new AmenityFilterViewModel(dataRepository, localData, context);
  }
}
