/*
 * Supplies a Retrofit to the Dagger graph by passing an OkHttpClient from the injected provider to
 * the module's getVmsInstance. Each get() asks the provider for a client and runs the module
 * method again, and this class caches nothing.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetVmsInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetVmsInstanceFactory(RetroModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getVmsInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetVmsInstanceFactory create(RetroModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetVmsInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getVmsInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up when the Retrofit is injected rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.getVmsInstance(okHttpClient));
  }
}
