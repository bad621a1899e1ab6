/*
 * Supplies the Retrofit made by RetroModule.getRetrofitCommonInstance. Each get() first resolves
 * an OkHttpClient through okHttpClientProvider, then calls the static helper. Callers that already
 * hold a client can use the helper directly and skip the provider.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitCommonInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitCommonInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitCommonInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitCommonInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitCommonInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitCommonInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a null
    // Retrofit never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitCommonInstance(okHttpClient));
  }
}
