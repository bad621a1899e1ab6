/*
 * Builds TicketsFilterViewModelRvmp objects for Dagger. get() pulls a DataRepository, a LocalData
 * and an Android Context from their providers and passes all three to the constructor through
 * newInstance. No member injection follows, so everything the view model receives comes through
 * its constructor.
 */
package com.velratix.belleviesociety.ui.filter.newFilter;

import android.content.Context;

import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsFilterViewModelRvmp_Factory implements Factory<TicketsFilterViewModelRvmp> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  /**
   * Its Context comes from whatever binding the component has for Context. This factory does not
   * choose between an application and an activity context.
   */
  private final Provider<Context> contextProvider;

  public TicketsFilterViewModelRvmp_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<Context> contextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketsFilterViewModelRvmp get() {
    // The arguments are fetched in the order repository, local data, context, and each get() call
    // builds a new view model.
    return newInstance(dataRepositoryProvider.get(), localDataProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the three providers. Nothing is fetched from them until get() is called.
   */
  public static TicketsFilterViewModelRvmp_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<Context> contextProvider) {
    return new TicketsFilterViewModelRvmp_Factory(dataRepositoryProvider, localDataProvider, contextProvider);
  }

  public static TicketsFilterViewModelRvmp newInstance(DataRepository dataRepository,
      LocalData localData, Context context) {
    return new TicketsFilterViewModelRvmp(dataRepository, localData, context);
  }
}
