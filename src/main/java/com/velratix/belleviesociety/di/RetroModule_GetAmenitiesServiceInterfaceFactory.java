/*
 * Supplies the AmenityServices interface by passing a Retrofit instance from a provider into
 * RetroModule.getAmenitiesServiceInterface. The module and provider are stored at creation. Each
 * get call fetches a Retrofit and asks the module for the service.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.AmenityServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetAmenitiesServiceInterfaceFactory implements Factory<AmenityServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetAmenitiesServiceInterfaceFactory(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AmenityServices get() {
    // The service is built anew on each call. Reuse depends only on what the module and provider
    // return.
    return getAmenitiesServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetAmenitiesServiceInterfaceFactory create(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetAmenitiesServiceInterfaceFactory(module, retrofitProvider);
  }

  public static AmenityServices getAmenitiesServiceInterface(RetroModule instance,
      Retrofit retrofit) {
    // The module result must be non-null; checkNotNullFromProvides throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.getAmenitiesServiceInterface(retrofit));
  }
}
