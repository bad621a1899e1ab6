/*
 * Field-injects a LocalData into a TicketsFilterFragmentRvmp. injectMembers fetches the value from
 * the provider on each call and passes it to injectLocalData, which writes the fragment's
 * localData field directly.
 */
package com.velratix.belleviesociety.ui.filter.newFilter;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsFilterFragmentRvmp_MembersInjector implements MembersInjector<TicketsFilterFragmentRvmp> {
  private final Provider<LocalData> localDataProvider;

  public TicketsFilterFragmentRvmp_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<TicketsFilterFragmentRvmp> create(
      Provider<LocalData> localDataProvider) {
    return new TicketsFilterFragmentRvmp_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(TicketsFilterFragmentRvmp instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Writes the field with no setter, so localData must stay visible to this package. It can also
   * be called with a value that did not come from a provider.
   */
  public static void injectLocalData(TicketsFilterFragmentRvmp instance, LocalData localData) {
    instance.localData = localData;
  }
}
