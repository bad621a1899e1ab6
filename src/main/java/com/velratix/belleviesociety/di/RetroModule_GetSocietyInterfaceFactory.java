/*
 * Provides SocietyServices by asking retrofitProvider for a Retrofit on every get() and passing it
 * to RetroModule.getSocietyInterface. The static getSocietyInterface lets callers that already
 * hold a Retrofit skip the factory.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.SocietyServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetSocietyInterfaceFactory implements Factory<SocietyServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetSocietyInterfaceFactory(RetroModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocietyServices get() {
    return getSocietyInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetSocietyInterfaceFactory create(RetroModule module, Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetSocietyInterfaceFactory(module, retrofitProvider);
  }

  public static SocietyServices getSocietyInterface(RetroModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so
    // injected SocietyServices are never null.
    return Preconditions.checkNotNullFromProvides(instance.getSocietyInterface(retrofit));
  }
}
