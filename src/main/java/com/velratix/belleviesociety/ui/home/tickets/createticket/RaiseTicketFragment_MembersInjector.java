/*
 * Sets the LocalData field of a RaiseTicketFragment, using a provider that is fixed when the
 * injector is constructed.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaiseTicketFragment_MembersInjector implements MembersInjector<RaiseTicketFragment> {
  /**
   * The provider is asked once per injectMembers call, so each injection gets whatever instance
   * the provider returns at that moment.
   */
  private final Provider<LocalData> localDataProvider;

  public RaiseTicketFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<RaiseTicketFragment> create(Provider<LocalData> localDataProvider) {
    return new RaiseTicketFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(RaiseTicketFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * This is static so a caller that already holds a LocalData can set the field without a
   * provider. It assigns the field directly, so localData must stay visible to this package.
   */
  public static void injectLocalData(RaiseTicketFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
