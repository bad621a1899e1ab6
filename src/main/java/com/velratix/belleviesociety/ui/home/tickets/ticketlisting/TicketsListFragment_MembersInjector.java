/*
 * Fills the localData field of a TicketsListFragment. injectMembers takes a LocalData from the
 * stored provider and passes it to the static injectLocalData, which assigns the field.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsListFragment_MembersInjector implements MembersInjector<TicketsListFragment> {
  private final Provider<LocalData> localDataProvider;

  public TicketsListFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<TicketsListFragment> create(
      Provider<LocalData> localDataProvider) {
    return new TicketsListFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(TicketsListFragment instance) {
    // A new get() runs on every injection, so whether fragments share one instance depends on the
    // provider's scope.
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(TicketsListFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
