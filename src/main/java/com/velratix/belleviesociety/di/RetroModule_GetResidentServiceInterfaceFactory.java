/*
 * Produces ResidentServices for injection by calling RetroModule.getResidentServiceInterface with
 * a Retrofit taken from retrofitProvider. The static create and getResidentServiceInterface
 * methods let callers either build this factory or call the module method directly with a Retrofit
 * they already hold.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.ResidentServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetResidentServiceInterfaceFactory implements Factory<ResidentServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetResidentServiceInterfaceFactory(RetroModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResidentServices get() {
    return getResidentServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetResidentServiceInterfaceFactory create(RetroModule module, Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetResidentServiceInterfaceFactory(module, retrofitProvider);
  }

  public static ResidentServices getResidentServiceInterface(RetroModule instance, Retrofit retrofit) {
    // A null return from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getResidentServiceInterface(retrofit));
  }
}
