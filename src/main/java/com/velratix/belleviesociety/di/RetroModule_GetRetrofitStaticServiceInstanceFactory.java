/*
 * Delivers the Retrofit from RetroModule.getRetrofitStaticServiceInstance. get() requests an
 * OkHttpClient from okHttpClientProvider every time it runs and passes it through the static
 * getRetrofitStaticServiceInstance, which code holding its own client can also call without a
 * factory.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitStaticServiceInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitStaticServiceInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitStaticServiceInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitStaticServiceInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitStaticServiceInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitStaticServiceInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // Wrapping the module call in checkNotNullFromProvides turns a null Retrofit into a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitStaticServiceInstance(okHttpClient));
  }
}
