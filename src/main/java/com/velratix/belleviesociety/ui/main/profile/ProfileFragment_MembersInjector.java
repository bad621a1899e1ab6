/*
 * Fills the localData field of an existing ProfileFragment. injectMembers asks the provider for a
 * LocalData on each call and hands it to the static injectLocalData, which assigns the field
 * directly, so the field cannot be private.
 */
package com.velratix.belleviesociety.ui.main.profile;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<LocalData> localDataProvider;

  public ProfileFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<LocalData> localDataProvider) {
    return new ProfileFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Any earlier value in the field is replaced.
   */
  public static void injectLocalData(ProfileFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
