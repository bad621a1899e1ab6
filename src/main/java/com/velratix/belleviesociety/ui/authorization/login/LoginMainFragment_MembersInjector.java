/*
 * Sets the localData field of a LoginMainFragment from a LocalData provider. create or the
 * constructor stores the provider, and injectMembers takes one value from it per call. That value
 * goes to injectLocalData, which writes the field and can be called on its own.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginMainFragment_MembersInjector implements MembersInjector<LoginMainFragment> {
  private final Provider<LocalData> localDataProvider;

  public LoginMainFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<LoginMainFragment> create(Provider<LocalData> localDataProvider) {
    return new LoginMainFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(LoginMainFragment instance) {
    // Each injection fetches again from the provider rather than caching a value in this injector.
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(LoginMainFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
