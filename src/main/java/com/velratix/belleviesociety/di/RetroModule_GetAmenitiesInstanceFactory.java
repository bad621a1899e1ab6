/*
 * Supplies a Retrofit instance through RetroModule.getAmenitiesInstance. The module and an
 * OkHttpClient provider are fixed at creation. Each get call draws a client from that provider and
 * lets the module build the Retrofit object from it.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetAmenitiesInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetAmenitiesInstanceFactory(RetroModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // This factory does no caching, so the module method runs on every get call.
    return getAmenitiesInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetAmenitiesInstanceFactory create(RetroModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetAmenitiesInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getAmenitiesInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getAmenitiesInstance(okHttpClient));
  }
}
