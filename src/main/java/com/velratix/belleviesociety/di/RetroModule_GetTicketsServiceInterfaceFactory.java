/*
 * Produces TicketsServices for injection. get() resolves a Retrofit through retrofitProvider every
 * time and passes it with the stored module to the static getTicketsServiceInterface, which calls
 * RetroModule.getTicketsServiceInterface. create builds the factory from those two inputs.
 */
package com.velratix.belleviesociety.di;

import com.velratix.belleviesociety.api.TicketsServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetroModule_GetTicketsServiceInterfaceFactory implements Factory<TicketsServices> {
  private final RetroModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetroModule_GetTicketsServiceInterfaceFactory(RetroModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketsServices get() {
    return getTicketsServiceInterface(module, retrofitProvider.get());
  }

  public static RetroModule_GetTicketsServiceInterfaceFactory create(RetroModule module, Provider<Retrofit> retrofitProvider) {
    return new RetroModule_GetTicketsServiceInterfaceFactory(module, retrofitProvider);
  }

  public static TicketsServices getTicketsServiceInterface(RetroModule instance, Retrofit retrofit) {
    // The module's return value must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getTicketsServiceInterface(retrofit));
  }
}
