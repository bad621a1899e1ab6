/*
 * Fills the localData field of a TransferTicketFragment. injectMembers draws a LocalData from the
 * stored provider and hands it to the static injectLocalData, which assigns the field directly.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferTicketFragment_MembersInjector implements MembersInjector<TransferTicketFragment> {
  private final Provider<LocalData> localDataProvider;

  public TransferTicketFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<TransferTicketFragment> create(
      Provider<LocalData> localDataProvider) {
    return new TransferTicketFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(TransferTicketFragment instance) {
    // Each injection calls get() again, so the provider's scope decides whether fragments share
    // one LocalData.
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(TransferTicketFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
