/*
 * Fills the localData field of MyFirebaseInstanceIDService, using a Provider<LocalData> given at
 * construction.
 */
package com.velratix.belleviesociety;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<LocalData> localDataProvider;

  public MyFirebaseInstanceIDService_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<LocalData> localDataProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // Calls get() on every injection, so each injected instance receives whatever the provider
    // returns at that moment.
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Static, so a caller already holding a LocalData can assign it without a provider. It writes
   * the field directly, so localData must be visible from this package.
   */
  public static void injectLocalData(MyFirebaseInstanceIDService instance, LocalData localData) {
    instance.localData = localData;
  }
}
