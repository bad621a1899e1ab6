/*
 * Supplies the AuthorisationServices interface through RetroModule.getAuthRetroServiceInterface.
 * The module and a Retrofit provider are captured when the factory is made. Each get call pulls a
 * Retrofit from the provider and passes it to the module.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.AuthorisationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetAuthRetroServiceInterfaceFactory implements Factory<AuthorisationServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetAuthRetroServiceInterfaceFactory(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorisationServices get() {
    // No caching happens here, so the module method runs once per get call.
    return getAuthRetroServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetAuthRetroServiceInterfaceFactory create(RetroModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetAuthRetroServiceInterfaceFactory(module, retrofitProvider);
  }

  public static AuthorisationServices getAuthRetroServiceInterface(RetroModule instance,
      Retrofit retrofit) {
    // If the module returns null, the call fails with a NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.getAuthRetroServiceInterface(retrofit));
  }
}
