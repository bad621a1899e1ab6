/*
 * Supplies the Retrofit produced by RetroModule.getRetrofitHomeInstance. get() resolves an
 * OkHttpClient from okHttpClientProvider on each invocation and passes it to the static
 * getRetrofitHomeInstance, which forwards it to the module. create builds the factory from the
 * module and the provider.
 */
package com.velratix.belleviesociety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetroModule_GetRetrofitHomeInstanceFactory implements Factory<Retrofit> {
  private final RetroModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetroModule_GetRetrofitHomeInstanceFactory(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitHomeInstance(module, okHttpClientProvider.get());
  }

  public static RetroModule_GetRetrofitHomeInstanceFactory create(RetroModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetroModule_GetRetrofitHomeInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitHomeInstance(RetroModule instance, OkHttpClient okHttpClient) {
    // Any null coming back from the module ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitHomeInstance(okHttpClient));
  }
}
