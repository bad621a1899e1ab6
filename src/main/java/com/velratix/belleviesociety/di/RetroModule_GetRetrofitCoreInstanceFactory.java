/*
 * Provides the Retrofit built by RetroModule.getRetrofitCoreInstance. get() asks
 * okHttpClientProvider for a client on every call and passes it, together with the stored module,
 * to the static getRetrofitCoreInstance. create is the static way to build this factory from those
 * two inputs.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitCoreInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitCoreInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitCoreInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitCoreInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitCoreInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitCoreInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // Rejects a null result from the module with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitCoreInstance(okHttpClient));
  }
}
