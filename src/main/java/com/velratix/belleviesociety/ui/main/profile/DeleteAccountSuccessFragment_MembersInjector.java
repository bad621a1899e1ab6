/*
 * Fills the localData field of an existing DeleteAccountSuccessFragment. injectMembers asks the
 * provider for a LocalData on each call and passes it to the static injectLocalData, which writes
 * the field directly. The field must therefore be reachable from this package rather than private.
 */
package com.velratix.belleviesociety.ui.main.profile;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountSuccessFragment_MembersInjector implements MembersInjector<DeleteAccountSuccessFragment> {
  private final Provider<LocalData> localDataProvider;

  public DeleteAccountSuccessFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<DeleteAccountSuccessFragment> create(
      Provider<LocalData> localDataProvider) {
    return new DeleteAccountSuccessFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(DeleteAccountSuccessFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Any value already in the field is replaced.
   */
  public static void injectLocalData(DeleteAccountSuccessFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
