/*
 * Produces the Retrofit that RetroModule.getRetrofitSocietyInstance creates. The factory holds
 * only the module and a client provider, and each get() resolves the client before calling the
 * static helper. create builds the factory from those two inputs.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitSocietyInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitSocietyInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitSocietyInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitSocietyInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitSocietyInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitSocietyInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // The module must not return null; if it does, checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitSocietyInstance(okHttpClient));
  }
}
