/*
 * Supplies StaticDataServices to the graph. get() takes a Retrofit from retrofitProvider on each
 * call and hands it to RetroModule.getStaticDataServiceInterface through the static helper. create
 * builds the factory from the module and the provider, and the helper can be used directly with an
 * existing Retrofit.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.StaticDataServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetStaticDataServiceInterfaceFactory implements Factory<StaticDataServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetStaticDataServiceInterfaceFactory(RetroModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StaticDataServices get() {
    return getStaticDataServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetStaticDataServiceInterfaceFactory create(RetroModule module, Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetStaticDataServiceInterfaceFactory(module, retrofitProvider);
  }

  public static StaticDataServices getStaticDataServiceInterface(RetroModule instance, Retrofit retrofit) {
    // A null service from the module is rejected with a NullPointerException before it reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.getStaticDataServiceInterface(retrofit));
  }
}
