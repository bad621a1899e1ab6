/*
 * Fills a SplashActivity's localData field: injectMembers asks the provider for a value on each
 * call and passes it to static injectLocalData, which can also be called directly.
 */
package com.velratix.belleviesociety.ui.splash;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<LocalData> localDataProvider;

  public SplashActivity_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<LocalData> localDataProvider) {
    return new SplashActivity_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(SplashActivity instance, LocalData localData) {
    // Writes the field directly, so localData must not be private in SplashActivity.
    instance.localData = localData;
  }
}
