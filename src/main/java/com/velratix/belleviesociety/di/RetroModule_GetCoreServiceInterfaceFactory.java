/*
 * Supplies the CoreServices interface through RetroModule.getCoreServiceInterface. The module and
 * a Retrofit provider are stored when the factory is created. Each get call takes a Retrofit from
 * the provider and hands it to the module.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.CoreServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetCoreServiceInterfaceFactory implements Factory<CoreServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetCoreServiceInterfaceFactory(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreServices get() {
    // The module method runs on each call, because this factory caches nothing.
    return getCoreServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetCoreServiceInterfaceFactory create(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetCoreServiceInterfaceFactory(module, retrofitProvider);
  }

  public static CoreServices getCoreServiceInterface(RetroModule instance, Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getCoreServiceInterface(retrofit));
  }
}
