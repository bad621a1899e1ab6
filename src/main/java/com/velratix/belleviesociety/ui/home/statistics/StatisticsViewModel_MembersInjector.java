/*
 * Sets the ErrorManager on a StatisticsViewModel that has already been constructed, by delegating
 * to BaseViewModel_MembersInjector.
 */
package com.velratix.belleviesociety.ui.home.statistics;

import com.velratix.belleviesociety.base.BaseViewModel_MembersInjector;
import com.task.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsViewModel_MembersInjector implements MembersInjector<StatisticsViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public StatisticsViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<StatisticsViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new StatisticsViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(StatisticsViewModel instance) {
    // Only the ErrorManager is injected here. DataRepository and LocalData arrive through the
    // constructor in StatisticsViewModel_Factory, whose get() performs this same step right after
    // construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
