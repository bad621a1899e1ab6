/*
 * Sets the LocalData field of a StatisticsFragment, using a provider that is fixed when the
 * injector is constructed.
 */
package com.velratix.belleviesociety.ui.home.statistics;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  /**
   * The provider is asked once per injectMembers call, so each injection gets whatever instance
   * the provider hands out at that moment.
   */
  private final Provider<LocalData> localDataProvider;

  public StatisticsFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<StatisticsFragment> create(
      Provider<LocalData> localDataProvider) {
    return new StatisticsFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * This is static so a caller that already holds a LocalData can set the field without a
   * provider. It writes the field directly, so localData must stay visible to this package.
   */
  public static void injectLocalData(StatisticsFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
