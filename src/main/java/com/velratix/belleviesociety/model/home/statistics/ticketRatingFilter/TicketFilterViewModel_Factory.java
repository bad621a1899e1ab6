/*
 * Creates a TicketFilterViewModel in two steps: the constructor takes a DataRepository, a
 * LocalData and a Context, and then an ErrorManager is set through BaseViewModel_MembersInjector.
 * get() runs both steps in that order. newInstance only constructs, so a caller that uses it
 * directly must inject the ErrorManager itself.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter;

import android.content.Context;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.velratix.belleviesociety.di.LocalData;
import com.velratix.belleviesociety.repository.DataRepository;
import com.task.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketFilterViewModel_Factory implements Factory<TicketFilterViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocalData> localDataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public TicketFilterViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocalData> localDataProvider, Provider<Context> contextProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localDataProvider = localDataProvider;
    this.contextProvider = contextProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TicketFilterViewModel get() {
    // Each get() builds a new view model and pulls fresh values from all three constructor
    // providers, with nothing cached here.
    TicketFilterViewModel instance = newInstance(dataRepositoryProvider.get(), localDataProvider.get(), contextProvider.get());
    // The ErrorManager is set only after the constructor returns, so code run by the constructor
    // cannot rely on it being present.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TicketFilterViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<LocalData> localDataProvider,
      Provider<Context> contextProvider, Provider<ErrorManager> errorManagerProvider) {
    return new TicketFilterViewModel_Factory(dataRepositoryProvider, localDataProvider, contextProvider, errorManagerProvider);
  }

  /**
   * Being static, it lets a caller build the view model from dependencies it already holds,
   * without a factory instance.
   */
  public static TicketFilterViewModel newInstance(DataRepository dataRepository,
      LocalData localData, Context context) {
    return new TicketFilterViewModel(dataRepository, localData, context);
  }
}
