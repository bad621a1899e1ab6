/*
 * Sets the localData field of a TicketRatingFilterFragment from the injected provider.
 * injectMembers reads the provider each time it runs, and injectLocalData writes the field
 * directly, so that field cannot be private.
 */
package com.velratix.belleviesociety.model.home.statistics.ticketRatingFilter;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketRatingFilterFragment_MembersInjector implements MembersInjector<TicketRatingFilterFragment> {
  private final Provider<LocalData> localDataProvider;

  public TicketRatingFilterFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  @Override
  public void injectMembers(TicketRatingFilterFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  public static MembersInjector<TicketRatingFilterFragment> create(
      Provider<LocalData> localDataProvider) {
    return new TicketRatingFilterFragment_MembersInjector(localDataProvider);
  }

  public static void injectLocalData(TicketRatingFilterFragment instance, LocalData localData) {
    // Assigning again overwrites any earlier value, and a null argument is stored unchanged
    // because nothing here checks it.
    instance.localData = localData;
  }
}
