/*
 * Fills the localData field of a MainActivity2 that already exists. injectMembers asks the
 * provider for a LocalData on each call and passes it to the static injectLocalData. That method
 * writes the field directly, so the field cannot be private.
 */
package com.velratix.belleviesociety.ui.main;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity2_MembersInjector implements MembersInjector<MainActivity2> {
  private final Provider<LocalData> localDataProvider;

  public MainActivity2_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<MainActivity2> create(Provider<LocalData> localDataProvider) {
    return new MainActivity2_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(MainActivity2 instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectLocalData(MainActivity2 instance, LocalData localData) {
    instance.localData = localData;
  }
}
