/*
 * Sets the LocalData field of a FlatAndWingSelectFragment, using a provider that is fixed when the
 * injector is constructed.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlatAndWingSelectFragment_MembersInjector implements MembersInjector<FlatAndWingSelectFragment> {
  /**
   * This provider is queried on every injectMembers call, so repeated injections may receive
   * different instances unless the binding is scoped.
   */
  private final Provider<LocalData> localDataProvider;

  public FlatAndWingSelectFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<FlatAndWingSelectFragment> create(
      Provider<LocalData> localDataProvider) {
    return new FlatAndWingSelectFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(FlatAndWingSelectFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * This static setter lets a caller that already holds a LocalData assign it without a provider.
   * It writes the field directly, so localData must remain accessible from this package.
   */
  public static void injectLocalData(FlatAndWingSelectFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
