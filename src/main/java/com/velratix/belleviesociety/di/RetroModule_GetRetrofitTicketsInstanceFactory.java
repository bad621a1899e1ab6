/*
 * Supplies the Retrofit built by RetroModule.getRetrofitTicketsInstance. On each get() the factory
 * resolves an OkHttpClient from okHttpClientProvider and forwards it, with the stored module, to
 * the static getRetrofitTicketsInstance. create builds the factory from the module and the
 * provider.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitTicketsInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitTicketsInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitTicketsInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitTicketsInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitTicketsInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitTicketsInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // If the module returns null, NullPointerException is thrown here instead of handing a null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitTicketsInstance(okHttpClient));
  }
}
