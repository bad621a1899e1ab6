/*
 * Supplies the Retrofit returned by RetroModule.getRetrofitResidentInstance. get() takes a fresh
 * OkHttpClient from okHttpClientProvider on each call and routes it through the static
 * getRetrofitResidentInstance, so building by factory and building by direct call follow the same
 * path.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitResidentInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitResidentInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitResidentInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitResidentInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitResidentInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitResidentInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitResidentInstance(okHttpClient));
  }
}
