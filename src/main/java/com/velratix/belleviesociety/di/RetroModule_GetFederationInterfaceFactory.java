/*
 * Supplies the FederationServices interface through RetroModule.getFederationInterface. The module
 * and a Retrofit provider are fixed at creation. Each get call fetches a Retrofit and has the
 * module build the service from it.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.FederationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetFederationInterfaceFactory implements Factory<FederationServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetFederationInterfaceFactory(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FederationServices get() {
    // This factory keeps nothing between calls, so the module method runs on every get call.
    return getFederationInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetFederationInterfaceFactory create(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetFederationInterfaceFactory(module, retrofitProvider);
  }

  public static FederationServices getFederationInterface(RetroModule instance, Retrofit retrofit) {
    // If the module returns null, the call throws a NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.getFederationInterface(retrofit));
  }
}
