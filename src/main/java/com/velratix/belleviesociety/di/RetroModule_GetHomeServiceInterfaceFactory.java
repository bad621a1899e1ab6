/*
 * Supplies the HomeServices interface through RetroModule.getHomeServiceInterface. The module and
 * a Retrofit provider are stored when the factory is made. Each get call takes a Retrofit from
 * that provider and passes it to the module.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.HomeServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetHomeServiceInterfaceFactory implements Factory<HomeServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetHomeServiceInterfaceFactory(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeServices get() {
    // Each call reaches the module again, since nothing is cached here.
    return getHomeServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetHomeServiceInterfaceFactory create(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetHomeServiceInterfaceFactory(module, retrofitProvider);
  }

  public static HomeServices getHomeServiceInterface(RetroModule instance, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getHomeServiceInterface(retrofit));
  }
}
