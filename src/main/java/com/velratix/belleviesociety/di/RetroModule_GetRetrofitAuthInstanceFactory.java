/*
 * Builds the Retrofit that RetroModule.getRetrofitAuthInstance configures, feeding it an
 * OkHttpClient obtained from okHttpClientProvider at the moment get() runs. The same module object
 * is used for every call, while the client is fetched from the provider each time.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitAuthInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitAuthInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitAuthInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitAuthInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitAuthInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitAuthInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitAuthInstance(okHttpClient));
  }
}
