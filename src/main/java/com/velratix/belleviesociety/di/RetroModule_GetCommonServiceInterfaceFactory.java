/*
 * Supplies the CommonServices interface through RetroModule.getCommonServiceInterface. The module
 * and a Retrofit provider are fixed at creation. Each get call fetches a Retrofit and asks the
 * module to build the service from it.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.CommonServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetCommonServiceInterfaceFactory implements Factory<CommonServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetCommonServiceInterfaceFactory(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonServices get() {
    // Nothing is kept between calls, so each get call invokes the module method again.
    return getCommonServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetCommonServiceInterfaceFactory create(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetCommonServiceInterfaceFactory(module, retrofitProvider);
  }

  public static CommonServices getCommonServiceInterface(RetroModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getCommonServiceInterface(retrofit));
  }
}
