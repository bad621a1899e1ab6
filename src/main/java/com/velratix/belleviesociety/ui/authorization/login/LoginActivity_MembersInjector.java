/*
 * Sets the localData field of a LoginActivity from a LocalData provider. injectMembers asks the
 * provider for a value on each call and passes it to injectLocalData. That method writes the field
 * directly and can be used without the provider.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LocalData> localDataProvider;

  public LoginActivity_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LocalData> localDataProvider) {
    return new LoginActivity_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Calls get on every injection, so the provider's scope decides whether activities share one
    // LocalData.
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(LoginActivity instance, LocalData localData) {
    instance.localData = localData;
  }
}
