/*
 * Fills AmenityBookingFragment's localData field after the fragment already exists. injectMembers
 * pulls one LocalData from the provider and delegates to the static injectLocalData, which writes
 * the field directly.
 */
package com.velratix.belleviesociety.ui.amenities;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AmenityBookingFragment_MembersInjector implements MembersInjector<AmenityBookingFragment> {
  private final Provider<LocalData> localDataProvider;

  public AmenityBookingFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<AmenityBookingFragment> create(
      Provider<LocalData> localDataProvider) {
    return new AmenityBookingFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(AmenityBookingFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(AmenityBookingFragment instance, LocalData localData) {
    // Because the field is assigned directly, localData cannot be private. It stays null until
    // injectMembers runs, so the fragment must not read it before injection.
    instance.localData = localData;
  }
}
