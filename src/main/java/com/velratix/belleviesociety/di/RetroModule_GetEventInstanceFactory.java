/*
 * Supplies a Retrofit instance through RetroModule.getEventInstance. The module and an
 * OkHttpClient provider are captured at creation. Each get call draws a client and passes it to
 * the module, which builds the Retrofit.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetEventInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetEventInstanceFactory(RetroModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No result is kept, so every get call rebuilds through the module.
    return getEventInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetEventInstanceFactory create(RetroModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetEventInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getEventInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // The module must not return null; checkNotNullFromProvides throws a NullPointerException if
    // it does.
    return Preconditions.checkNotNullFromProvides(instance.getEventInstance(okHttpClient));
  }
}
