/*
 * Sets the localData field of an AmenityFilterFragment from a LocalData provider. The constructor
 * or create stores the provider, and injectMembers takes one value from it and passes it to the
 * static injectLocalData.
 */
package com.velratix.belleviesociety.ui.amenities.filter;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenityFilterFragment_MembersInjector implements MembersInjector<AmenityFilterFragment> {
  private final Provider<LocalData> localDataProvider;

  public AmenityFilterFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<AmenityFilterFragment> create(Provider<LocalData> localDataProvider) {
    return new AmenityFilterFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(AmenityFilterFragment instance) {
    // The provider is asked for a value on every injection, so whether fragments share one
    // LocalData depends on how that provider is scoped.
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(AmenityFilterFragment instance, LocalData localData) {
    // Writes the field directly, so it can be called on its own with a LocalData already in hand.
    instance.localData = localData;
  }
}
