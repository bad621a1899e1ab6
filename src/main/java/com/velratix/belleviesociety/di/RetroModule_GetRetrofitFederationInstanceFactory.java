/*
 * Delivers the Retrofit returned by RetroModule.getRetrofitFederationInstance. The factory keeps
 * only the module and the client provider. Each get() fetches a client from the provider and calls
 * the module through the static helper, which other code can also call with its own client.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitFederationInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitFederationInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitFederationInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitFederationInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitFederationInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitFederationInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // The module's result must be non-null; a null makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitFederationInstance(okHttpClient));
  }
}
